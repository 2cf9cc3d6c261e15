/*
 * Builds one ad bridge when the class loads by reflectively calling UnityAdBridge's no-argument
 * constructor. Callers reach it through the static AdBridge field, which stays null if the lookup,
 * the construction or the cast throws.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.ads.bridge.unity.UnityAdBridge;

public abstract class AdBridgeLoader {
	private static final String CLASS_NAME = "com.android.ads.bridge.unity.UnityAdBridge";

	@Nullable
	public static final AdBridgeLoader AdBridge = newInstance();

	private static AdBridgeLoader newInstance() {
		AdBridgeLoader adBridgeLoader;
		synchronized (AdBridgeLoader.class) {
			try {
				adBridgeLoader = (AdBridgeLoader)UnityAdBridge.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
			} catch (Throwable ignored) {
				// Any Throwable here, including a class or constructor that cannot be found,
				// leaves AdBridge null.
				return null;
			}
		}
		return adBridgeLoader;
	}

	public abstract void adDestroy(Object ad);

	public abstract boolean hasAdView(View view);

	public abstract boolean isUnityAdapter(String adapterName);
}
