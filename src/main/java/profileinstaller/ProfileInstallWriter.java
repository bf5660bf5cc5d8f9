/*
 * Gathers what a profile install needs: the asset manager, the executor that delivers results, the
 * callback, the profile name and the target file. The constructor picks header bytes from f0_2
 * according to the platform version. openAssetStream opens an asset as a stream, and postResult
 * hands a code and a payload to the callback on the executor.
 */
package profileinstaller;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import executors.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import kotlinx.coroutines.f0_2;

public final class ProfileInstallWriter {

    public final AssetManager assets;
    public final byte[] headerBytes;
    public final ProfileResultCallback callback;

    public final String profileName;
    public final Executor executor;
    public final File profileFile;
    public ProfileOperation[] ops;
    public boolean completed = false;
    public byte[] cachedBytes;

    public ProfileInstallWriter(
            AssetManager assets,
            TaskExecutor executor,
            ProfileResultCallback callback,
            String profileName,
            File profileFile) {
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.profileName = profileName;
        this.profileFile = profileFile;

        // The profile header bytes depend on the platform version.
        if (Build.VERSION.SDK_INT <= 34) {
            switch (Build.VERSION.SDK_INT) {
                case 31:
                case 32:
                case 33:
                case 34:
                    this.headerBytes = f0_2.y;
                    break;
                case 30:
                case 29:
                case 28:
                    this.headerBytes = f0_2.z;
                    break;
                case 27:
                    this.headerBytes = f0_2.A;
                    break;
                case 26:
                    this.headerBytes = f0_2.B;
                    break;
                case 25:
                case 24:
                    this.headerBytes = f0_2.C;
                    break;
                default:
                    this.headerBytes = null;
                    break;
            }
        } else {
            this.headerBytes = null;
        }

    }

    /**
     * openFd only opens assets stored uncompressed. A FileNotFoundException whose message mentions
     * compression also calls onFailure, and any FileNotFoundException makes the method return
     * null. Other IOExceptions propagate to the caller.
     */
    public FileInputStream openAssetStream(AssetManager assets, String sourceName) throws IOException {
        FileInputStream assetFileStream = null;
        try {
            AssetFileDescriptor descriptor = assets.openFd(sourceName);
            assetFileStream = descriptor.createInputStream();
            return assetFileStream;
        } catch (FileNotFoundException e) {
            // Report assets that are stored compressed.
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onFailure();
            }
        }
        return null;
    }

    /**
     * The callback runs on the executor rather than the calling thread; the code and payload are
     * captured as finals for the lambda.
     */
    public void postResult(final int resultCode, final Serializable payload) {
        final Runnable action = () -> callback.onResult(resultCode, payload);
        executor.execute(action);
    }
}
