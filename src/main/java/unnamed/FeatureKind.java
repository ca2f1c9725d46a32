package unnamed;

/** Kind of a line in an update's feature list: a section heading or a bullet item. */
public enum FeatureKind {
   HEADING,
   BULLET
}
