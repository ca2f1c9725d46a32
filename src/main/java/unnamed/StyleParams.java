/*
 * Immutable set of style values in which a bitmask chooses which arguments are replaced by
 * defaults. Example: mask 0x11 sets name to "" and brightness to 1.0, and every other argument is
 * kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class StyleParams {

  public final String name;
  public final float alpha;
  public final float blur;
  public final float border;
  public final float brightness;
  public final float contrast;
  public final float saturation;
  public final float opacity;
  public final List children;
  public final ArrayList entries;

  public StyleParams(String name, float alpha, float blur, float border, float brightness,
      float contrast, float saturation, float opacity, List children, int mask) {
    if ((mask & 0x01) != 0) name = "";
    if ((mask & 0x02) != 0) alpha = 0.0f;
    if ((mask & 0x04) != 0) blur = 0.0f;
    if ((mask & 0x08) != 0) border = 0.0f;
    // Brightness and contrast default to 1.0, while alpha, blur, border, saturation and opacity
    // default to 0.0.
    if ((mask & 0x10) != 0) brightness = 1.0f;
    if ((mask & 0x20) != 0) contrast = 1.0f;
    if ((mask & 0x40) != 0) saturation = 0.0f;
    if ((mask & 0x80) != 0) opacity = 0.0f;
    if ((mask & 0x100) != 0) {
      children = EmptyList.INSTANCE;
    }
    // entries never comes from the arguments and always starts as a new, empty list.
    this.entries = new ArrayList();
    this.name = name;
    this.alpha = alpha;
    this.blur = blur;
    this.border = border;
    this.brightness = brightness;
    this.contrast = contrast;
    this.saturation = saturation;
    this.opacity = opacity;
    this.children = children;
  }
}
