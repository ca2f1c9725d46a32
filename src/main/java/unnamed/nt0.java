package unnamed;

/** The lines of laid-out text: the line of a character offset, and a line's top and bottom. */
public interface nt0 {
   float b(int line);

   int d(int offset);

   float f(int line);
}
