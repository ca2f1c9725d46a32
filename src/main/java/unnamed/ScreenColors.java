package unnamed;

/** The colours the tool and log screens read (ThemeColors). */
public interface ScreenColors {
   long secondaryColor();

   long hintColor();

   long accentColor();
}
