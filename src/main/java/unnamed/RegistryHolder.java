package unnamed;

/**
 * Remembered by rememberRegistryLauncher: the registry owner and the registry it had when the
 * composable first ran.
 */
public final class RegistryHolder {
   public RegistryOwner owner;
   public Object registry;
}
