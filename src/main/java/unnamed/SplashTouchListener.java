/*
 * Touch listener for SplashView that adds nothing to its base class.
 */
package unnamed;

import com.zaldezo.photosweet.editor.featurefoto.splash.SplashView;

public final class SplashTouchListener extends SplashView.OnTouchEventListener {
}
