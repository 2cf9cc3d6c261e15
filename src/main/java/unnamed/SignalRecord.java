/*
 * Immutable value holding a name, a code and a numeric address, with equality against any
 * SignalBase by those three values, plus a matching hash and a readable string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SignalRecord extends SignalBase {
  public final String name;
  public final String code;
  public final long address;

  public SignalRecord(String name, String code, long address) {
    this.name = name;
    this.code = code;
    this.address = address;
  }

  @NonNull
  @Override
  public long getAddress() {
    return address;
  }

  @NonNull
  @Override
  public String getCode() {
    return code;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Comparing through the getters lets a record equal another SignalBase implementation that has
    // the same three values.
    if (obj instanceof SignalBase) {
      SignalBase that = (SignalBase) obj;
      return this.name.equals(that.getName())
          && this.code.equals(that.getCode())
          && this.address == that.getAddress();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    // The long address is folded by XORing its high and low halves, and the compound assignment
    // keeps the low 32 bits; address 0x100000002 folds to 3.
    h$ ^= ((address >>> 32) ^ address);
    return h$;
  }

  @Override
  public String toString() {
    return "Signal{"
        + "name="
        + name
        + ", "
        + "code="
        + code
        + ", "
        + "address="
        + address
        + "}";
  }
}
