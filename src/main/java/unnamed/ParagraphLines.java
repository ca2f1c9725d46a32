package unnamed;

/** The lines of laid-out text: the line of a character offset, and a line's top and bottom. */
public interface ParagraphLines {
   float lineBottom(int line);

   int lineForOffset(int offset);

   float lineTop(int line);
}
