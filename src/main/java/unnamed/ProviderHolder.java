package unnamed;

import okhttp3.OkHttpClient;

// Holds the application's one HTTP client; each request takes a builder made from it with its own timeouts.
public final class ProviderHolder {
   public static final ProviderHolder INSTANCE = new ProviderHolder();
   public final OkHttpClient client = new OkHttpClient();
}
