/*
 * Holds either a LottieComposition value or a Throwable error; each constructor sets one of them
 * and leaves the other null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Result<V> {
	@Nullable
	public final V value;
	@Nullable
	public final Throwable error;

	public Result(LottieComposition composition) {
		value = (V) composition;
		error = null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Result))
			return false;
		Result result = (Result)o;
		// Two results are equal when their values are equal, or, when both hold errors, when the
		// errors' toString texts match.
		if (value != null && value.equals(result.value))
			return true;
		if (error != null && result.error != null)
			return error.toString().equals(result.error.toString());
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{ value, error });
	}

	public Result(Throwable error) {
		this.error = error;
		value = null;
	}
}
