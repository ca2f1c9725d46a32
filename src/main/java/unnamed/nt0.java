package unnamed;

/** The lines of laid-out text: d gives the line of a character offset, f and b a line's top and bottom. */
public interface nt0 {
   float b(int line);

   int d(int offset);

   float f(int line);
}
