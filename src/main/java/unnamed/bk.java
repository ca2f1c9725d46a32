package unnamed;

/** The colours the tool and log screens read (ThemeColors). */
public interface bk {
   long c();

   long e();

   long h();
}
