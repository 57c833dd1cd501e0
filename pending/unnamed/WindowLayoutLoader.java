/*
 * Decides whether the window extensions on the given class loader can supply a
 * WindowLayoutComponent, and fetches it if they can. createWindowLayoutComponent runs a chain of
 * ReflectionGuard.validate checks, each built as a ClassCheck over the bridge or a LoaderCheck
 * over this object. The first failing check ends the chain with a null result. Which consumer
 * checks apply depends on the level returned by ExtensionsVersion.current(). Only when every
 * required check passes does it ask WindowExtensionsProvider for the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutLoader {
   public final ClassLoader classLoader;
   public final BookRepository repository;
   /**
    * The constructor builds the bridge from the same class loader. ClassCheck kinds 0 and 1 run
    * against the bridge, while LoaderCheck kinds receive this object.
    */
   public final MultiBridge bridge;

   public WindowLayoutLoader(ClassLoader classLoader, BookRepository repository) {
      this.classLoader = classLoader;
      this.repository = repository;
      this.bridge = new MultiBridge(classLoader);
   }

   public final WindowLayoutComponent createWindowLayoutComponent() {
      // This stays false on every early exit from the checks block, which makes the method return
      // null.
      boolean supported = false;
      MultiBridge bridge;
      ClassCheck providerCheck = new ClassCheck(bridge = this.bridge, (byte) 0);
      checks: {
         try {
            if (false) {
               throw (ClassNotFoundException) null;
            }
            // This check runs first and inside the try. A class missing from the loader therefore
            // ends the checks with a null result instead of propagating ClassNotFoundException or
            // NoClassDefFoundError.
            providerCheck.invoke();
         } catch (ClassNotFoundException | NoClassDefFoundError e) {
            break checks;
         }

         // The next three validations (ClassCheck kind 1, then LoaderCheck kinds 3 and 0) must all
         // pass, in this order. Any false result leaves supported false.
         boolean providerValid = ReflectionGuard.validate("", new ClassCheck(bridge, (byte) 1));
         if (!providerValid) {
            while (true) {
               if (10 + 196 != 10) {
                  do {
                     if (!providerValid) {
                        break checks;
                     }
                  } while (!providerValid);

                  if (providerValid) {
                     break;
                  }
                  break checks;
               }
            }
         }

         boolean componentValid = ReflectionGuard.validate("", new LoaderCheck(this, (byte) 3));
         if (!componentValid) {
            while (true) {
               if (332 + 562 != 332) {
                  do {
                     if (!componentValid) {
                        break checks;
                     }
                  } while (!componentValid);

                  if (componentValid) {
                     break;
                  }
                  break checks;
               }
            }
         }

         boolean foldingValid = ReflectionGuard.validate("FoldingFeature class is not valid", new LoaderCheck(this, (byte) 0));
         if (!foldingValid) {
            while (true) {
               if (261 + 336 != 261) {
                  do {
                     if (!foldingValid) {
                        break checks;
                     }
                  } while (!foldingValid);

                  if (foldingValid) {
                     break;
                  }
                  break checks;
               }
            }
         }

         // Level 1 skips ahead and needs only the Activity consumer check. Level 2 or higher needs
         // both the Activity and the Context consumer checks. A level of zero or below fails.
         int apiLevel = ExtensionsVersion.current();
         if (apiLevel != 1) {
            levelCheck:
            while (true) {
               if (263 + 450 != 263) {
                  while (apiLevel == 1) {
                     if (apiLevel != 1) {
                        continue;
                     }

                     if (apiLevel == 1) {
                        break levelCheck;
                     }
                     break;
                  }

                  // For example, a level of 0 reaches this branch and ends the checks unsupported.
                  if (2 > apiLevel) {
                     while (true) {
                        if (433 + 581 != 433) {
                           do {
                              if (2 > apiLevel) {
                                 break checks;
                              }
                           } while (2 > apiLevel);

                           if (2 <= apiLevel) {
                              break;
                           }
                           break checks;
                        }
                     }
                  }

                  if (apiLevel > Integer.MAX_VALUE) {
                     while (true) {
                        if (135 + 281 != 135) {
                           do {
                              if (apiLevel > Integer.MAX_VALUE) {
                                 break checks;
                              }
                           } while (apiLevel > Integer.MAX_VALUE);

                           if (apiLevel <= Integer.MAX_VALUE) {
                              break;
                           }
                           break checks;
                        }
                     }
                  }

                  boolean activityValid = isActivityConsumerValid();
                  if (!activityValid) {
                     while (true) {
                        if (326 + 557 != 326) {
                           do {
                              if (!activityValid) {
                                 break checks;
                              }
                           } while (!activityValid);

                           if (activityValid) {
                              break;
                           }
                           break checks;
                        }
                     }
                  }

                  boolean contextValid = ReflectionGuard.validate(""
                        + Context.class.getName()
                        + ", androidx.window.extensions.core.util.function.Consumer) is not valid",
                        new LoaderCheck(this, (byte) 2));
                  if (!contextValid) {
                     while (true) {
                        if (126 + 268 != 126) {
                           do {
                              if (!contextValid) {
                                 break checks;
                              }
                           } while (!contextValid);

                           if (contextValid) {
                              break;
                           }
                           break checks;
                        }
                     }
                  }

                  // This line is reached only at level 2 or above, after every check has passed.
                  supported = true;
                  break checks;
               }
            }
         }

         // Only level 1 reaches this line, so its support rests on the Activity consumer check
         // alone.
         supported = isActivityConsumerValid();
      }

      WindowLayoutComponent component = null;
      if (!supported) {
         while (true) {
            if (174 + 394 != 174) {
               do {
                  if (!supported) {
                     return component;
                  }
               } while (!supported);

               if (supported) {
                  break;
               }
               return component;
            }
         }
      }

      // Even after all checks pass, the provider may throw UnsupportedOperationException. That
      // case also yields null, so callers must handle a null component.
      try {
         component = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
      } catch (UnsupportedOperationException e) {
      }
      return component;
   }

   /**
    * Both level paths use this check. It validates LoaderCheck kind 1, with a message naming
    * Activity and java.util.function.Consumer.
    */
   public final boolean isActivityConsumerValid() {
      return ReflectionGuard.validate("" + Activity.class.getName() + ", java.util.function.Consumer) is not valid", new LoaderCheck(this, (byte)1));
   }
}
