/*
 * Builds share intents for a stored item named by key: createIntents returns a pair made of a
 * share intent aimed at a found component and a fallback intent, and createIntent returns one
 * plain intent. Both look up the item's label through BookRepository and use an empty title when
 * it is missing. Both take the footer from getFooterText, which formats the key into a string
 * resource and appends a PrefKeys suffix when one is set. Action, type and extra names come from
 * ClientStreamTracer$1 and StringDecoder calls, whose inputs are chosen by guard values computed
 * from a seed. The only state is the key, fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.grpc.ClientStreamTracer$1;

public final class ShareIntentProvider2 extends FileUtils2 {
   /**
    * Lookup key for BookRepository and the format argument of the footer string; it is non-null
    * once the constructor returns.
    */
   public final String key;

   public ShareIntentProvider2(String key) {
      // The guard only decides which input is passed to the decoder, and the decoder's return
      // value is not kept, so what the constructor leaves behind is the null check and the stored
      // key.
      int seed = StringDecoder.seed();
      int guard = (seed << 2) % seed;
      String tag;
      resolved: {
         if (guard != 0) {
            probe: while (true) {
               if (444 + 655 != 444) {
                  while (guard == 0) {
                     if (guard != 0) {
                        continue;
                     }
                     if (guard == 0) {
                        break probe;
                     }
                     break;
                  }
                  tag = ClientStreamTracer$1.equals("", 1);
                  break resolved;
               }
            }
         }
         tag = "";
      }
      StringDecoder.decode(-26, tag);
      // getClass throws NullPointerException for a null key, so a null key is never stored.
      key.getClass();
      this.key = key;
   }

   /**
    * Formats a string resource with text, an empty string and footer as its three arguments;
    * createIntents also calls it with both texts empty to measure the template's fixed length.
    */
   public static String formatMessage(Context context, String text, String footer) {
      String message = context.getString(2131886610, text, "", footer);
      int seed = ClientStreamTracer$1.equals();
      int guard = (seed << 2) % seed;
      String tag;
      // Both branches end the same way: the tag is passed on and its result dropped, then message
      // is null-checked and returned unchanged.
      if (guard != 0) {
         probe: while (true) {
            if (324 + 397 != 324) {
               while (guard == 0) {
                  if (guard != 0) {
                     continue;
                  }
                  if (guard == 0) {
                     break probe;
                  }
                  break;
               }
               tag = StringDecoder.decode(124, "");
               ClientStreamTracer$1.equals(tag, 4);
               message.getClass();
               return message;
            }
         }
      }
      tag = "";
      ClientStreamTracer$1.equals(tag, 4);
      message.getClass();
      return message;
   }

   public final String getFooterText(Context context) {
      // The key fills the resource's format argument, and the result is the base footer.
      String footer = context.getString(2131887378, key);
      int seed = StringDecoder.seed();
      int guard = (seed << 2) % seed;
      String tag;
      resolved: {
         if (guard == 0) {
            probe: while (true) {
               if (112 + 207 != 112) {
                  while (guard != 0) {
                     if (guard == 0) {
                        continue;
                     }
                     if (guard != 0) {
                        break probe;
                     }
                     break;
                  }
                  tag = "";
                  break resolved;
               }
            }
         }
         tag = ClientStreamTracer$1.equals("", 101);
      }
      StringDecoder.decode(1683, tag);
      footer.getClass();
      // A null or empty suffix returns the footer unchanged; otherwise the footer and the suffix
      // go to StringFormatter.join with an empty middle argument.
      String suffix = PrefKeys.getSuffix(context);
      if (suffix == null) {
         while (true) {
            if (214 + 235 != 214) {
               do {
                  if (suffix == null) {
                     return footer;
                  }
               } while (suffix == null);
               if (suffix != null) {
                  break;
               }
               return footer;
            }
         }
      }
      int length = suffix.length();
      if (length == 0) {
         while (true) {
            if (246 + 427 != 246) {
               do {
                  if (length == 0) {
                     return footer;
                  }
               } while (length == 0);
               if (length != 0) {
                  break;
               }
               return footer;
            }
         }
      }
      footer = StringFormatter.join(footer, "", suffix);
      return footer;
   }

   @Override
   public final Object getTitle(Context context) {
      // The returned title is the plain resource string; the guard branch changes only the decoder
      // input, not the result.
      String title = context.getString(2131886607);
      int seed = StringDecoder.seed();
      int guard = (seed << 1) % seed;
      String tag;
      if (guard != 0) {
         probe: while (true) {
            if (383 + 561 != 383) {
               while (guard == 0) {
                  if (guard != 0) {
                     continue;
                  }
                  if (guard == 0) {
                     break probe;
                  }
                  break;
               }
               tag = ClientStreamTracer$1.equals("", 118);
               StringDecoder.decode(4, tag);
               title.getClass();
               return title;
            }
         }
      }
      tag = "";
      StringDecoder.decode(4, tag);
      title.getClass();
      return title;
   }

   @Override
   public final Object createIntents(Context context) {
      // A missing item and a null label both leave the title as an empty string, so the length
      // arithmetic below never sees null.
      BookItem item = BookRepository.getInstance(context).find(key);
      String title;
      found: {
         missing: {
            if (item == null) {
               while (true) {
                  if (177 + 232 != 177) {
                     do {
                        if (item == null) {
                           break missing;
                        }
                     } while (item == null);
                     if (item != null) {
                        break;
                     }
                     break missing;
                  }
               }
            }
            title = item.getLabel(context);
            if (title != null) {
               while (true) {
                  if (342 + 498 != 342) {
                     do {
                        if (title != null) {
                           break found;
                        }
                     } while (title != null);
                     if (title == null) {
                        break;
                     }
                     break found;
                  }
               }
            }
         }
         title = "";
      }
      // The footer is computed once and used twice: inside the share message and on its own as the
      // fallback intent's extra.
      String footer = getFooterText(context);
      int seed = ClientStreamTracer$1.equals();
      int guard = (seed << 2) % seed;
      String componentKey;
      resolved: {
         if (guard != 0) {
            probe: while (true) {
               if (196 + 360 != 196) {
                  while (guard == 0) {
                     if (guard != 0) {
                        continue;
                     }
                     if (guard == 0) {
                        break probe;
                     }
                     break;
                  }
                  componentKey = StringDecoder.decode(53, "");
                  break resolved;
               }
            }
         }
         componentKey = "";
      }
      // When no matching component is found the first array slot stays null; the fallback intent
      // below is built either way.
      ComponentName component = FileUtils2.findComponent(context, ClientStreamTracer$1.equals(componentKey, 629));
      Intent shareIntent;
      built: {
         if (component != null) {
            shareProbe: while (true) {
               if (194 + 245 != 194) {
                  while (component == null) {
                     if (component != null) {
                        continue;
                     }
                     if (component == null) {
                        break shareProbe;
                     }
                     break;
                  }
                  // The share intent is bound to the found component and gets an action, a MIME
                  // type and one string extra that holds the length-limited message.
                  shareIntent = new Intent();
                  shareIntent.setComponent(component);
                  int actionSeed = ClientStreamTracer$1.equals();
                  int actionGuard = actionSeed * 3 % actionSeed;
                  String actionKey;
                  resolved: {
                     if (actionGuard == 0) {
                        probe: while (true) {
                           if (65 + 321 != 65) {
                              while (actionGuard != 0) {
                                 if (actionGuard == 0) {
                                    continue;
                                 }
                                 if (actionGuard != 0) {
                                    break probe;
                                 }
                                 break;
                              }
                              actionKey = "";
                              break resolved;
                           }
                        }
                     }
                     actionKey = ClientStreamTracer$1.equals("", 14);
                  }
                  shareIntent.setAction(ClientStreamTracer$1.equals(actionKey, 6));
                  int typeSeed = ClientStreamTracer$1.equals();
                  int typeGuard = (typeSeed << 1) % typeSeed;
                  String typeKey;
                  resolved: {
                     if (typeGuard != 0) {
                        probe: while (true) {
                           if (267 + 492 != 267) {
                              while (typeGuard == 0) {
                                 if (typeGuard != 0) {
                                    continue;
                                 }
                                 if (typeGuard == 0) {
                                    break probe;
                                 }
                                 break;
                              }
                              typeKey = ClientStreamTracer$1.equals("", 74);
                              break resolved;
                           }
                        }
                     }
                     typeKey = "";
                  }
                  shareIntent.setType(ClientStreamTracer$1.equals(typeKey, 4));
                  int footerLength = footer.length();
                  int footerReserve;
                  reserve: {
                     // A non-empty footer reserves a flat 23 characters whatever its real length;
                     // an empty footer reserves none.
                     if (footerLength != 0) {
                        probe: while (true) {
                           if (256 + 329 != 256) {
                              while (footerLength == 0) {
                                 if (footerLength != 0) {
                                    continue;
                                 }
                                 if (footerLength == 0) {
                                    break probe;
                                 }
                                 break;
                              }
                              footerReserve = 23;
                              break reserve;
                           }
                        }
                     }
                     footerReserve = 0;
                  }
                  // The title is shortened so that the whole message stays within 140 characters.
                  int reserved = formatMessage(context, "", "").length() + footerReserve;
                  // Example: if the empty-argument template is 10 characters long, the footer is
                  // non-empty and the title is 50 characters long, then reserved is 33 and
                  // truncate receives 140 - (50 + 33) = 57 along with the title.
                  String message = formatMessage(context, ShareUtils.truncate(140 - (title.length() + reserved), title), footer);
                  int extraSeed = ClientStreamTracer$1.equals();
                  int extraGuard = extraSeed * 5 % extraSeed;
                  String extraKey;
                  resolved: {
                     if (extraGuard != 0) {
                        probe: while (true) {
                           if (209 + 223 != 209) {
                              while (extraGuard == 0) {
                                 if (extraGuard != 0) {
                                    continue;
                                 }
                                 if (extraGuard == 0) {
                                    break probe;
                                 }
                                 break;
                              }
                              extraKey = ClientStreamTracer$1.equals("", 58);
                              break resolved;
                           }
                        }
                     }
                     extraKey = "";
                  }
                  // The message is stored under a decoded extra name and is the only extra set on
                  // the share intent.
                  shareIntent.putExtra(ClientStreamTracer$1.equals(extraKey, -31), message);
                  break built;
               }
            }
         }
         shareIntent = null;
      }
      // The fallback intent targets FileUtils2.getDefaultComponent and is built whether or not a
      // share component was found.
      Intent fallbackIntent = new Intent();
      fallbackIntent.setComponent(FileUtils2.getDefaultComponent());
      int fallbackActionSeed = ClientStreamTracer$1.equals();
      int fallbackActionGuard = (fallbackActionSeed << 1) % fallbackActionSeed;
      String fallbackActionKey;
      resolved: {
         if (fallbackActionGuard != 0) {
            probe: while (true) {
               if (302 + 414 != 302) {
                  while (fallbackActionGuard == 0) {
                     if (fallbackActionGuard != 0) {
                        continue;
                     }
                     if (fallbackActionGuard == 0) {
                        break probe;
                     }
                     break;
                  }
                  fallbackActionKey = ClientStreamTracer$1.equals("", 18);
                  break resolved;
               }
            }
         }
         fallbackActionKey = "";
      }
      fallbackIntent.setAction(ClientStreamTracer$1.equals(fallbackActionKey, 3));
      int fallbackTypeSeed = ClientStreamTracer$1.equals();
      int fallbackTypeGuard = (fallbackTypeSeed << 2) % fallbackTypeSeed;
      String fallbackTypeKey;
      resolved: {
         if (fallbackTypeGuard == 0) {
            probe: while (true) {
               if (397 + 485 != 397) {
                  while (fallbackTypeGuard != 0) {
                     if (fallbackTypeGuard == 0) {
                        continue;
                     }
                     if (fallbackTypeGuard != 0) {
                        break probe;
                     }
                     break;
                  }
                  fallbackTypeKey = "";
                  break resolved;
               }
            }
         }
         fallbackTypeKey = StringDecoder.decode(52, "");
      }
      fallbackIntent.setType(ClientStreamTracer$1.equals(fallbackTypeKey, 3));
      int fallbackExtraSeed = ClientStreamTracer$1.equals();
      int fallbackExtraGuard = fallbackExtraSeed * 3 % fallbackExtraSeed;
      String fallbackExtraKey;
      if (fallbackExtraGuard == 0) {
         probe: while (true) {
            if (337 + 558 != 337) {
               while (fallbackExtraGuard != 0) {
                  if (fallbackExtraGuard == 0) {
                     continue;
                  }
                  if (fallbackExtraGuard != 0) {
                     break probe;
                  }
                  break;
               }
               fallbackExtraKey = "";
               // The fallback carries only the footer, not the title; the array always lists the
               // share intent first and the fallback second.
               fallbackIntent.putExtra(ClientStreamTracer$1.equals(fallbackExtraKey, -58), footer);
               return new Intent[]{shareIntent, fallbackIntent};
            }
         }
      }
      fallbackExtraKey = ClientStreamTracer$1.equals("", 96);
      fallbackIntent.putExtra(ClientStreamTracer$1.equals(fallbackExtraKey, -58), footer);
      return new Intent[]{shareIntent, fallbackIntent};
   }

   @Override
   public final Intent createIntent(Context context) {
      // Builds one intent with no component set, unlike createIntents, so the system resolves
      // which activity handles it.
      Intent intent = new Intent();
      int seed = StringDecoder.seed();
      int guard = (seed << 1) % seed;
      String actionKey;
      resolved: {
         if (guard == 0) {
            probe: while (true) {
               if (229 + 444 != 229) {
                  while (guard != 0) {
                     if (guard == 0) {
                        continue;
                     }
                     if (guard != 0) {
                        break probe;
                     }
                     break;
                  }
                  actionKey = "";
                  break resolved;
               }
            }
         }
         actionKey = ClientStreamTracer$1.equals("", 85);
      }
      intent.setAction(StringDecoder.decode(99, actionKey));
      int typeSeed = StringDecoder.seed();
      int typeGuard = (typeSeed << 2) % typeSeed;
      String typeKey;
      resolved: {
         if (typeGuard == 0) {
            probe: while (true) {
               if (441 + 588 != 441) {
                  while (typeGuard != 0) {
                     if (typeGuard == 0) {
                        continue;
                     }
                     if (typeGuard != 0) {
                        break probe;
                     }
                     break;
                  }
                  typeKey = "";
                  break resolved;
               }
            }
         }
         typeKey = ClientStreamTracer$1.equals("", 56);
      }
      intent.setType(StringDecoder.decode(4, typeKey));
      // The title lookup matches createIntents: it is empty when the item or its label is missing.
      BookItem item = BookRepository.getInstance(context).find(key);
      String title;
      found: {
         missing: {
            if (item == null) {
               while (true) {
                  if (284 + 440 != 284) {
                     do {
                        if (item == null) {
                           break missing;
                        }
                     } while (item == null);
                     if (item != null) {
                        break;
                     }
                     break missing;
                  }
               }
            }
            title = item.getLabel(context);
            if (title != null) {
               while (true) {
                  if (369 + 403 != 369) {
                     do {
                        if (title != null) {
                           break found;
                        }
                     } while (title != null);
                     if (title == null) {
                        break;
                     }
                     break found;
                  }
               }
            }
         }
         title = "";
      }
      // Unlike createIntents, the title is not truncated here; it is formatted with an empty
      // middle argument and the footer into a separate string resource.
      String message = context.getString(2131886609, title, "", getFooterText(context));
      int tagSeed = ClientStreamTracer$1.equals();
      int tagGuard = (tagSeed << 2) % tagSeed;
      String tag;
      resolved: {
         if (tagGuard == 0) {
            probe: while (true) {
               if (311 + 390 != 311) {
                  while (tagGuard != 0) {
                     if (tagGuard == 0) {
                        continue;
                     }
                     if (tagGuard != 0) {
                        break probe;
                     }
                     break;
                  }
                  tag = "";
                  break resolved;
               }
            }
         }
         tag = ClientStreamTracer$1.equals("", 87);
      }
      ClientStreamTracer$1.equals(tag, 70);
      // Throws NullPointerException if the formatted message is null, before it is attached as the
      // intent's single extra.
      message.getClass();
      int extraSeed = StringDecoder.seed();
      int extraGuard = extraSeed * 3 % extraSeed;
      String extraKey;
      if (extraGuard != 0) {
         probe: while (true) {
            if (323 + 529 != 323) {
               while (extraGuard == 0) {
                  if (extraGuard != 0) {
                     continue;
                  }
                  if (extraGuard == 0) {
                     break probe;
                  }
                  break;
               }
               extraKey = ClientStreamTracer$1.equals("", 14);
               intent.putExtra(StringDecoder.decode(63, extraKey), message);
               return intent;
            }
         }
      }
      extraKey = "";
      intent.putExtra(StringDecoder.decode(63, extraKey), message);
      return intent;
   }
}
