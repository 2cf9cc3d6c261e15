/*
 * Keeps Converter entries grouped under string keys and remembers the keys in the order they were
 * first requested. getConverters returns the stored list for a key, creating it if needed, so
 * entries added to that list are later seen by findConverters. findConverters walks the keys in
 * that order and gathers the distinct output classes that fit a requested input and output type.
 * Both methods synchronize on the registry.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
	public final ArrayList keys = new ArrayList();
	public final HashMap convertersByKey = new HashMap();

	public static final class Converter<T, R> {
		public final Class<T> inputType;
		public final Class<R> outputType;
		public final ResourceDecoder<T, R> converter;

		public Converter(@NonNull Class<T> inputType, @NonNull Class<R> outputType, ResourceDecoder<T, R> converter) {
			this.inputType = inputType;
			this.outputType = outputType;
			this.converter = converter;
		}
	}

	@NonNull
	public final synchronized ArrayList findConverters(@NonNull Class inputClass, @NonNull Class outputClass) {
		ArrayList converterList;
		converterList = new ArrayList();

		for (Object key : this.keys) {
			List converters = (List)convertersByKey.get((String)key);

			if (converters == null)
				continue;

			for (Converter converter : (List<Converter>)converters) {
				// An entry matches when its input accepts inputClass and its output fits
				// outputClass; e.g. an entry with input CharSequence and output String matches a
				// query of (String, Object). Each output class is added only once.
				if (converter.inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(converter.outputType) && !converterList.contains(converter.outputType)) 
					converterList.add(converter.outputType);
			}
		}

		return converterList;
	}

	@NonNull
	public final synchronized List<Converter<?, ?>> getConverters(@NonNull String key) {
		// Recording the key only on first use fixes its position in the search order used by
		// findConverters.
		if (!keys.contains(key)) 
			keys.add(key);

		List listConverter = (List)convertersByKey.get(key);
		if (listConverter == null) {
			listConverter = new ArrayList();
			convertersByKey.put(key, listConverter);
		}
		return listConverter;
	}
}
