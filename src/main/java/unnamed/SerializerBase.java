/*
 * Abstract base that acts both as an ExoPlayer metadata decoder and as a kotlinx.serialization
 * Decoder that is also its own structure decoder. Each element method drops the descriptor and
 * index and calls the matching plain decode method, so subclasses only supply the byte, int, long
 * and short reads. The string, float, double, boolean, char and enum decodes here fail with a
 * SerializationException. beginStructure and decodeInline return this same object, so nested and
 * inline values read from the same decoder state. The metadata path checks the buffer's layout and
 * then calls parseMetadata.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class SerializerBase implements MetadataDecoder, Decoder, StructureDecoder {
	@Override
	public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeDouble();
	}

	@Override
	public short decodeShortElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeShort();
	}

	@Override
	public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object value) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		return decodeSerializableValue(deserializer);
	}

	@Override
	public String decodeString() {
		throwUnsupported();
		// throwUnsupported always throws, so this line is never reached; it only lets the method
		// end without a return value.
		throw null;
	}

	@Override
	public int decodeEnum(SerialDescriptor enumDescriptor) {
		Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
		throwUnsupported();
		throw null;
	}

	@Override
	public boolean decodeNotNullMark() {
		// Always reports a value as present, so nullable elements are read as values rather than
		// as null.
		return true;
	}

	@Override
	public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeBoolean();
	}

	public void throwUnsupported() {
		throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
	}

	@Override
	public void endStructure(SerialDescriptor descriptor) {
		// Nothing to close: beginStructure returned this decoder, so ending a structure has no
		// state to restore.
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
	}

	@Override
	public StructureDecoder beginStructure(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	@Override
	public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		// Looks up the element's own descriptor by index, then decodes it inline with this
		// decoder.
		return decodeInline(descriptor.getElementDescriptor(index));
	}

	@Override
	public Object decodeSerializableValue(DeserializationStrategy deserializer) {
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		// The strategy reads back through this decoder, calling the primitive and element methods
		// of this class.
		return deserializer.deserialize(this);
	}

	@Override
	public char decodeCharElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeChar();
	}

	@Override
	public byte decodeByteElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeByte();
	}

	@Override
	public String decodeStringElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeString();
	}

	@Override
	public Void decodeNull() {
		return null;
	}

	@Override
	public Decoder decodeInline(SerialDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	@Override
	public int decodeIntElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeInt();
	}

	@Override
	@Nullable
	public Metadata decode(MetadataInputBuffer input) {
		ByteBuffer inputBuffer = input.data;
		// Throws NullPointerException if the input has no buffer.
		inputBuffer.getClass();
		// Fails with IllegalArgumentException unless the buffer is at position 0 and backed by an
		// array with offset 0.
		Assertions.checkArgument(inputBuffer.position() == 0 && inputBuffer.hasArray() && inputBuffer.arrayOffset() == 0);
		// Buffers flagged decode-only produce null without being parsed.
		return input.isDecodeOnly() ? null : parseMetadata(input, inputBuffer);
	}

	@Override
	public void finishDecoding() {
	}

	@Override
	public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object value) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		Object result;
		// A nullable target skips the not-null check; otherwise decodeNotNullMark decides, and
		// since it returns true here, the null branch runs only if a subclass overrides it.
		if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
			result = decodeSerializableValue(deserializer);
		} else {
			decodeNull();
			result = null;
		}
		return result;
	}

	@Override
	public float decodeFloat() {
		throwUnsupported();
		throw null;
	}

	@Override
	public long decodeLongElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeLong();
	}

	@Override
	public double decodeDouble() {
		throwUnsupported();
		throw null;
	}

	@Override
	public boolean decodeBoolean() {
		throwUnsupported();
		throw null;
	}

	@Override
	public char decodeChar() {
		throwUnsupported();
		throw null;
	}

	@Override
	public float decodeFloatElement(SerialDescriptor descriptor, int index) {
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		return decodeFloat();
	}

	@Override
	public abstract byte decodeByte();

	@Nullable
	public abstract Metadata parseMetadata(MetadataInputBuffer input, ByteBuffer buffer);

	@NonNull
	public abstract Path buildPath(float startX, float startY, float endX, float endY);

	public abstract void readBytes(byte[] buffer, int offset, int length) throws IOException;

	@Override
	public abstract int decodeInt();

	@Override
	public abstract long decodeLong();

	@Override
	public abstract short decodeShort();
}
