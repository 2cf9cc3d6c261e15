/*
 * Decides whether a stored installation entry's auth token should be treated as expired, counting
 * a token as expired an hour before it actually runs out.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationIdValidator {
	public final AudioEvent storage;

	public static InstallationIdValidator instance;
	/**
	 * Matches only a 39-character string: an A followed by exactly 38 word characters or hyphens.
	 */
	public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
	public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

	public InstallationIdValidator(AudioEvent storage) {
		this.storage = storage;
	}

	public final boolean isExpired(@NonNull InstallationEntry prefs) {
		// A missing or empty token is always treated as expired.
		if (TextUtils.isEmpty(prefs.authToken))
			return true;

		long expiration = prefs.tokenCreationTime + prefs.expiresIn;
		TimeUnit milliseconds = TimeUnit.MILLISECONDS;
		storage.getClass();

		// All values are in seconds; e.g. tokenCreationTime 1000 and expiresIn 3000 end at 4000,
		// which is expired once now exceeds 400.
		return expiration < milliseconds.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
	}
}
