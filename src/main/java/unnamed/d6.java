package unnamed;

/** The sizing of a default configuration: a the device's memory class in MB. */
public final class d6 {
   public int a;
}
