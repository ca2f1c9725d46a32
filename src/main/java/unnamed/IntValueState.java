package unnamed;

/**
 * A state holding an int that a composable can read without boxing; reads subscribe like getValue.
 */
public interface IntValueState extends State {
   int intValue();
}
