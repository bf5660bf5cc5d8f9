#!/bin/bash
# Unpacks the AARs (classes into target/classes, res for aapt) and makes R with Debian's aapt
# from src/main/res and the libraries' resources; writes Robolectric's test_config.properties.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); [ -d $T/aar/$n ] || unzip -qo "$f" -d $T/aar/$n; done
for j in $T/aar/*/classes.jar; do unzip -qo "$j" -d $T/classes || true; done
sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' $T/aar/*/res/values/values.xml 2>/dev/null || true
# Pdf-Viewer's own viewer Activity (not used here) needs Material Components, left out of the build.
rm -f $T/aar/Pdf-Viewer-*/res/layout/activity_pdf_viewer.xml $T/aar/Pdf-Viewer-*/res/menu/menu.xml
sed -i "/android:lStar/d" $T/aar/*/res/values/values.xml 2>/dev/null || true
S=(-S src/main/res); PK=(); A=()
[ -d src/main/assets ] && A=(-A src/main/assets)
for d in $T/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && PK+=("$p")
done
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PK[*]}")" > $T/aapt.log 2>&1; then
  grep -v '^warning' $T/aapt.log | head -40; exit 1
fi
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norvira.nfc.app
P
