/*
 * Holds the parameters of one viewing condition and builds a shared DEFAULT once, when the class
 * loads. The constructor only stores its arguments and keeps the rgbFactors array itself rather
 * than a copy. The static block takes a white point from f0_2.w, a luminance from f0_2.o1() and a
 * 3×3 matrix from f0_2.u. It turns the white point into three channel values. From these it
 * derives a degree of adaptation, per-channel factors, a luminance adaptation factor, background
 * induction and an achromatic response, all of which go to the constructor.
 */
package privodex;

import kotlinx.coroutines.f0_2;

/** This class contains the default components of a reference viewing condition. */
public final class ViewingConditions {
  /** Default viewing conditions. */
  public static final ViewingConditions DEFAULT;

  /** The background luminance relative to the white point's luminance. */
  public final float backgroundRatio;

  /** The baseline achromatic response. */
  public final float achromaticResponse;

  /** The baseline brightness induction factor. */
  public final float brightnessInduction;

  /** The baseline chromatic induction factor. */
  public final float chromaticInduction;

  /** The surround factor. */
  public final float surroundImpact;

  /** A chromatic induction factor. */
  public final float chromaticInductionFactor;

  /** The RGB factors for von Kries chromatic adaptation. */
  public final float[] rgbFactors;

  /** The luminance-level adaptation factor. */
  public final float adaptationLuminance;

  /** Returns {@code adaptationLuminance**0.25}. */
  public final float fourthRootAdaptation;

  /** Returns {@code 1.48 + sqrt(backgroundRatio)}. */
  public final float zFactor;

  public ViewingConditions(
      float backgroundRatio,
      float achromaticResponse,
      float brightnessInduction,
      float chromaticInduction,
      float surroundImpact,
      float chromaticInductionFactor,
      float[] rgbFactors,
      float adaptationLuminance,
      float fourthRootAdaptation,
      float zFactor) {
    this.backgroundRatio = backgroundRatio;
    this.achromaticResponse = achromaticResponse;
    this.brightnessInduction = brightnessInduction;
    this.chromaticInduction = chromaticInduction;
    this.surroundImpact = surroundImpact;
    this.chromaticInductionFactor = chromaticInductionFactor;
    this.rgbFactors = rgbFactors;
    this.adaptationLuminance = adaptationLuminance;
    this.fourthRootAdaptation = fourthRootAdaptation;
    this.zFactor = zFactor;
  }

  static {
    float[] whitePoint = f0_2.w;
    float whiteLuminance = f0_2.o1();
    // The luminance is scaled by 63.66197723675813 / 100; an input of 50 gives about 31.83.
    float adaptationLuminance = (float) (whiteLuminance * 63.66197723675813 / 100.0);
    float backgroundRatio = 1.0f;

    float surroundImpact;
    // backgroundRatio is still 1.0 at this point, so the first branch is always taken and
    // surroundImpact is about 0.69.
    if (backgroundRatio >= 0.9) {
      surroundImpact = 0.100000046F + 0.59F;
    } else {
      surroundImpact = 0.12999998F + 0.525F;
    }

    float brightnessInduction = 1.0f;
    float cam16RgbArray[][] = f0_2.u;
    float rgbValues[] = new float[3];
    float generatedColorMatrix[] = rgbValues;

    // Each channel is one row of f0_2.u dotted with the white point.
    generatedColorMatrix[0] = whitePoint[0] * cam16RgbArray[0][0];
    generatedColorMatrix[0] += whitePoint[1] * cam16RgbArray[0][1];
    generatedColorMatrix[0] += whitePoint[2] * cam16RgbArray[0][2];
    generatedColorMatrix[1] = whitePoint[0] * cam16RgbArray[1][0];
    generatedColorMatrix[1] += whitePoint[1] * cam16RgbArray[1][1];
    generatedColorMatrix[1] += whitePoint[2] * cam16RgbArray[1][2];
    generatedColorMatrix[2] = whitePoint[0] * cam16RgbArray[2][0];
    generatedColorMatrix[2] += whitePoint[1] * cam16RgbArray[2][1];
    generatedColorMatrix[2] += whitePoint[2] * cam16RgbArray[2][2];

    float redAddress63 = generatedColorMatrix[0];
    float greenAddress64 = generatedColorMatrix[1];
    float blueAddress65 = generatedColorMatrix[2];
    // For example, adaptationLuminance 0 gives 1 - exp(-42 / 92) * 0.2777778 ≈ 1 - 0.634 * 0.278 ≈
    // 0.824.
    float adaptationDegree = 1.0F * (1.0F - ((float)
            Math.exp((-adaptationLuminance - 42.0F) / 92.0F) * 0.2777778F));

    // Clamp the degree of adaptation to [0, 1].
    if (adaptationDegree > 1.0) {
      adaptationDegree = 1.0f;
    } else
      if (adaptationDegree < 0) {
            adaptationDegree = 0.0f;
      }

    float mediumWhitePoint = 100.0F;
    // Each channel becomes D * 100 / value + 1 - D; with D = 1 and a channel of 100 the factor is
    // exactly 1.
    redAddress63 = adaptationDegree * (mediumWhitePoint / redAddress63) + 1.0F - adaptationDegree;
    greenAddress64 = adaptationDegree * (mediumWhitePoint / greenAddress64) + 1.0F - adaptationDegree;
    blueAddress65 = adaptationDegree * (mediumWhitePoint / blueAddress65) + 1.0F - adaptationDegree;

    // Set rgbFactors
    float rgbFact[] = new float[3];
    rgbFact[0] = redAddress63;
    rgbFact[1] = greenAddress64;
    rgbFact[2] = blueAddress65;
    float rgbFactors[] = rgbFact;

    // For example, adaptationLuminance 1 gives k = 1/6 and k4 ≈ 0.00077, so the factor is ≈
    // 0.00077 + 0.1 * 0.9985 * cbrt(5) ≈ 0.172.
    float k = 1.0F / (5.0F * adaptationLuminance + 1.0F);
    float k4 = k * k * k * k;
    float adaptationLuminanceFactor =
            (k4 * adaptationLuminance) + (0.1F * (1.0F - k4) * (1.0F - k4)
                    * (float) Math.cbrt(adaptationLuminance * 5.0));

    float backgroundLuminance = f0_2.o1();
    // backgroundRatio is recomputed here as the f0_2.o1() luminance over whitePoint[1], so the
    // earlier 1.0 only affected surroundImpact.
    backgroundRatio = (backgroundLuminance / whitePoint[1]);
    float nbb = 1.0F;
    float ncb = 1.0F;

    // A ratio of 1 gives z = 2.48 and an induction of 0.725.
    float z = 1.48F + (float) Math.sqrt(backgroundRatio);
    float backgroundInduction = 0.725F / (float) Math.pow(backgroundRatio, 0.2);
    brightnessInduction = backgroundInduction;

    // nbb ends up equal to backgroundInduction and is stored as chromaticInduction.
    nbb *= backgroundInduction;
    ncb *= backgroundInduction;

    double rgbFactorsProduct[] = new double[3];
    rgbFactorsProduct[0] = (rgbFactors[0] *
            adaptationLuminanceFactor * generatedColorMatrix[0]) / 100.0;
    rgbFactorsProduct[1] = (rgbFactors[1] *
            adaptationLuminanceFactor * generatedColorMatrix[1]) / 100.0;
    rgbFactorsProduct[2] = (rgbFactors[2] *
            adaptationLuminanceFactor * generatedColorMatrix[2]) / 100.0;

    float rgbA[] = new float[3];
    rgbA[0] = (float) Math.pow(rgbFactorsProduct[0], 0.42);
    rgbA[1] = (float) Math.pow(rgbFactorsProduct[1], 0.42);
    rgbA[2] = (float) Math.pow(rgbFactorsProduct[2], 0.42);

    /**
     * Response of cones
     */
    float rgbAFactors[] = new float[3];
    // Each channel is compressed as 400x / (x + 27.13); x = 27.13 gives 200.
    rgbAFactors[0] = (400.0F * rgbA[0]) / (rgbA[0] + 27.13F);
    rgbAFactors[1] = (400.0F * rgbA[1]) / (rgbA[1] + 27.13F);
    rgbAFactors[2] = (400.0F * rgbA[2]) / (rgbA[2] + 27.13F);

    float p2 = (2.0F * rgbAFactors[0] + rgbAFactors[1] + rgbAFactors[2]
            * 0.05F) * backgroundInduction;

    float achromaticResponse = p2;

    // The fourth root is taken of adaptationLuminanceFactor, which is also the value stored in the
    // adaptationLuminance field.
    float fl4 = (float) Math.pow(adaptationLuminanceFactor, 0.25);


    // chromaticInductionFactor is fixed at 1.0 rather than derived.
    DEFAULT = new ViewingConditions(
            backgroundRatio,
            achromaticResponse,
            brightnessInduction,
            nbb /*chromaticInduction*/,
            surroundImpact,
            1.0F /*chromaticInductionFactor*/,
            rgbFactors,
            adaptationLuminanceFactor,
            fl4 /*fourthRootAdaptation*/,
            z
    );
  }
}
