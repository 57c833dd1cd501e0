package unnamed;

public final class ConfigWrapper {
   public final ConfigSource config;
   public final SettingsSource settings;

   public ConfigWrapper(ConfigSource config) {
      int seed = StringDecoder.seed();
      String name = (seed << 1) % seed != 0
         ? StringDecoder.decode(54, "B\u007fym:Huqhv!a+0d >$-%&\"\"*u")
         : "+.88:2$, !6\u0002&<(\u0019$9?-*";
      StringDecoder.decode(2907, name);
      config.getClass();
      this.config = config;
      this.settings = config.settings;
   }
}
