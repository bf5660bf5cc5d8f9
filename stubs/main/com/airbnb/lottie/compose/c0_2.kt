// Stands in for R8's com.airbnb.lottie.compose.c0_2: LottieCompositionSpec.RawRes of the app's one raw animation (R.raw.loading) folded in.
package com.airbnb.lottie.compose

/** LottieCompositionSpec.RawRes(R.raw.loading) */
fun c0_2(): LottieCompositionSpec = LottieCompositionSpec.RawRes(com.norvira.nfc.app.R.raw.loading)
