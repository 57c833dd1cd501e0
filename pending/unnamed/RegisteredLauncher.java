/*
 * Launcher bound to one registry key and contract: launch looks up the request code for its key
 * and passes the input to the registry, and unregister hands the key back to the registry.
 */
package unnamed;

public final class RegisteredLauncher extends ActivityLauncher {

    public final byte kind;
    public final ResultRegistry registry;
    public final String key;
    public final LaunchContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, LaunchContract contract, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        final var registry = this.registry;
        final var key = this.key;
        final var contract = this.contract;
        // A missing key means the launcher was never registered or has since been unregistered, so
        // the lookup fails with an IllegalStateException that names the contract and the input.
        Object requestCode = registry.keyToRequestCode.get(key);
        if (requestCode == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Attempting to launch an unregistered ActivityResultLauncher with contract ");
            sb.append(contract);
            sb.append(" and input ");
            sb.append(input);
            sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
            throw new IllegalStateException(sb.toString());
        }
        final int intValue = ((Number) requestCode).intValue();
        // The key is marked as launched before onLaunch runs, so the registry already sees it as
        // launched while handling the call.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(intValue, contract, input);
        } catch (Exception exception) {
            // If onLaunch throws, the launched mark is removed and the same exception is rethrown,
            // so a failed launch leaves no launched state behind.
            registry.launchedKeys.remove(key);
            throw exception;
        }
    }

    public final void unregister() {
        registry.unregister(key);
    }
}
