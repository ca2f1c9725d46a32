package unnamed;

/** The sizing of a default configuration: the device's memory class in MB. */
public final class ConfigSizing {
   public int memoryClass;
}
