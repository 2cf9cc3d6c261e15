/* Stand-in for an R8-renamed listener interface: the position-and-item tap that EventDispatcher.h serves
   (ColorBrushAdapter and EffectAdapter call h directly). */
package unnamed;

public interface g2 {
    void h(int position, Object item);
}
