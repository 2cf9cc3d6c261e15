package unnamed;

import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlinx.serialization.SerializationException;

/**
 * Element reads ignore the index and forward to the matching value read. Untyped reads (string,
 * float, double, boolean, char, enum) throw SerializationException unless a subclass overrides
 * them.
 */
public abstract class SerializerBase implements MetadataParser, ValueDecoder, StructureDecoder {
	@Override
	public double decodeDoubleElement(ElementDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeDouble();
	}

	@Override
	public short decodeShortElement(ElementDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeShort();
	}

	@Override
	public Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueDeserializer deserializer, Object value) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		ParameterChecks.checkNotNull(deserializer, "deserializer");
		return decodeSerializableValue(deserializer);
	}

	@Override
	public String decodeString() {
		throwUnsupported();
		// Never reached, because throwUnsupported always throws; it only satisfies the required
		// return.
		throw null;
	}

	@Override
	public int decodeEnum(TypeDescriptor enumDescriptor) {
		ParameterChecks.checkNotNull(enumDescriptor, "enumDescriptor");
		throwUnsupported();
		throw null;
	}

	@Override
	public boolean decodeNotNullMark() {
		// Always reports a value present, so nullable elements always decode a value unless a
		// subclass overrides this.
		return true;
	}

	@Override
	public boolean decodeBooleanElement(TypeDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeBoolean();
	}

	public void throwUnsupported() {
		throw new SerializationException(ClassNames.nameOf(getClass()) + " can't retrieve untyped values");
	}

	@Override
	public void endStructure(TypeDescriptor descriptor) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
	}

	@Override
	public StructureDecoder beginStructure(TypeDescriptor descriptor) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		// No nested state: the same decoder serves every structure level, and endStructure only
		// checks its argument.
		return this;
	}

	@Override
	public ValueDecoder decodeInlineElement(ElementDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		// Decodes with the descriptor of the indexed element, not the parent's.
		return decodeInline(descriptor.getElementDescriptor(index));
	}

	@Override
	public Object decodeSerializableValue(ValueDeserializer deserializer) {
		ParameterChecks.checkNotNull(deserializer, "deserializer");
		return deserializer.deserialize(this);
	}

	@Override
	public char decodeCharElement(ElementDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeChar();
	}

	@Override
	public byte decodeByteElement(ElementDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeByte();
	}

	@Override
	public String decodeStringElement(TypeDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeString();
	}

	@Override
	public void decodeNull() {
	}

	@Override
	public ValueDecoder decodeInline(TypeDescriptor descriptor) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return this;
	}

	@Override
	public int decodeIntElement(TypeDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeInt();
	}

	@Override
	@Nullable
	public Metadata decode(MetadataInput input) {
		ByteBuffer inputBuffer = input.data;
		// Calling getClass on a null buffer throws NullPointerException before the checks run.
		inputBuffer.getClass();
		// Parsing needs an array-backed buffer at position 0 with array offset 0.
		Checks.checkArgument(inputBuffer.position() == 0 && inputBuffer.hasArray() && inputBuffer.arrayOffset() == 0);
		// Decode-only input returns null without parsing.
		return input.isDecodeOnly() ? null : parseMetadata(input, inputBuffer);
	}

	@Override
	public void finishDecoding() {
	}

	@Override
	public Object decodeNullableSerializableElement(TypeDescriptor descriptor, int index, TypedSerializer deserializer, Object value) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		ParameterChecks.checkNotNull(deserializer, "deserializer");
		Object obj;
		// With the base decodeNotNullMark the else branch never runs; it needs an override
		// returning false.
		if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
			obj = decodeSerializableValue(deserializer);
		} else {
			decodeNull();
			obj = null;
		}
		return obj;
	}

	@Override
	public float decodeFloat() {
		throwUnsupported();
		throw null;
	}

	@Override
	public long decodeLongElement(TypeDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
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
	public float decodeFloatElement(TypeDescriptor descriptor, int index) {
		ParameterChecks.checkNotNull(descriptor, "descriptor");
		return decodeFloat();
	}

	@Override
	public abstract byte decodeByte();

	@Nullable
	public abstract Metadata parseMetadata(MetadataInput input, ByteBuffer buffer);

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
