package unnamed;

/** The colours the tool and log screens read: c secondary text, e hints, h accents. */
public interface bk {
   long c();

   long e();

   long h();
}
