/*
 * Declares a sink for one track: a format, sample bytes either pulled from a DataReader or copied
 * from a ParsableByteArray, side data, and per-sample metadata. CryptoData bundles a mode, a key
 * array and two block counts, and compares by content.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput
{
  void setFormat(Format format);
  
  /**
   * The method is declared to throw IOException, so implementations may pass read failures on to
   * the caller.
   */
  int readFromInput(DataReader input, int length, boolean allowEndOfInput)
    throws IOException;
  
  void writeData(ParsableByteArray data, int length);
  
  /**
   * Takes length before data, the reverse of writeData's parameter order.
   */
  void writeSideData(int length, ParsableByteArray data);
  
  void writeSampleMetadata(long timeUs, int flags, int size, int offset, @Nullable CryptoData cryptoData);
  
  public static final class CryptoData
  {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;
    
    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks)
    {
      this.cryptoMode = cryptoMode;
      // The array is stored as given, not copied, so later changes to it change equals and
      // hashCode results.
      this.encryptionKey = encryptionKey;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
    }
    
    @Override
    public final boolean equals(@Nullable Object other)
    {
      if (this == other) {
        return true;
      }
      if (other != null)
      {
        Class<?> otherClass = other.getClass();
        Class<?> ownClass = CryptoData.class;
        if (ownClass.equals(otherClass))
        {
          CryptoData that = (CryptoData)other;
          return cryptoMode == that.cryptoMode && encryptedBlocks == that.encryptedBlocks && clearBlocks == that.clearBlocks && Arrays.equals(encryptionKey, that.encryptionKey);
        }
        return false;
      }
      return false;
    }
    
    @Override
    public final int hashCode()
    {
      // Example: mode 1, a null key (Arrays.hashCode gives 0), 2 encrypted and 3 clear blocks give
      // ((1*31+0)*31+2)*31+3 = 29856.
      int result = cryptoMode;
      result *= 31;
      result = (result + Arrays.hashCode(encryptionKey)) * 31;
      result = (result + encryptedBlocks) * 31 + clearBlocks;
      return result;
    }
  }
}
