/*
 * Holds a tab row's width, corner radius and list state, with equality, hashing and text form
 * built from those three fields.
 */
package unnamed;

public final class TabRowConfig {

  public float tabWidth;
  public float cornerRadius;
  public ListState listState;

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TabRowConfig)) {
      return false;
    }
    TabRowConfig config = (TabRowConfig) object;
    // Floats are compared through FloatUtil.equal rather than ==, and listState is compared by
    // reference, so two configs holding equal but distinct list states are not equal.
    if (!FloatUtil.equal(this.tabWidth, config.tabWidth)
      || !FloatUtil.equal(this.cornerRadius, config.cornerRadius)) {
      return false;
    }
    if (this.listState != config.listState) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = Float.hashCode(this.tabWidth) * 31;
    int combined = JoinHelper.hashStep(this.cornerRadius, hash, 31);
    // Objects.hashCode gives 0 for a null listState, so a config without a list state still
    // hashes.
    return java.util.Objects.hashCode(this.listState) + combined;
  }

  @Override
  public String toString() {
    String width = FloatUtil.format(this.tabWidth);
    String radius = FloatUtil.format(this.cornerRadius);
    return JoinHelper.builderOf("TabRowConfig(tabWidth=", width, ", cornerRadius=", radius, ", listState=")
      .append(this.listState)
      .append(")")
      .toString();
  }
}
