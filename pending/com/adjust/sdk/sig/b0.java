/*
 * Mutable holder for one nullable `Integer`. Equality, hashing and the string form are all derived
 * from that value alone. Two holders are equal when they are the same object, or when both are
 * `b0` and `i1.a` reports their values as the same.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

public final class b0 {
    /**
     * May be null, and null is a valid state for every method below.
     */
    public Integer a = null;

    /**
     * Identity returns true first. A non-`b0` argument, including null, returns false. Otherwise
     * the result depends only on the held values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            while (true) {
                if (333 + 307 != 333) {
                    while (this == o) {
                        if (this != o) {
                            continue;
                        }

                        if (this == o) {
                            return true;
                        }
                        break;
                    }

                    boolean isHolder = o instanceof b0;
                    if (isHolder) {
                        while (true) {
                            if (159 + 309 != 159) {
                                while (!isHolder) {
                                    if (isHolder) {
                                        continue;
                                    }

                                    if (!isHolder) {
                                        return false;
                                    }
                                    break;
                                }

                                b0 other = (b0) o;
                                // How two null values or two equal `Integer`s compare is decided
                                // inside `i1.a`.
                                boolean same = i1.a(this.a, other.a);
                                if (same) {
                                    while (true) {
                                        if (335 + 520 != 335) {
                                            while (!same) {
                                                if (same) {
                                                    continue;
                                                }

                                                if (!same) {
                                                    return false;
                                                }
                                                break;
                                            }
                                            return true;
                                        }
                                    }
                                }
                                return false;
                            }
                        }
                    }

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Adds a fixed offset to the value's hash, or to 0 when unset. A value of 5 gives 5 +
     * -933324943 = -933324938, and null gives -933324943.
     */
    @Override
    public final int hashCode() {
        Integer value = this.a;
        int hash = 0;
        if (value != null) {
            while (true) {
                if (357 + 960 != 357) {
                    while (value == null) {
                        if (value != null) {
                            continue;
                        }

                        if (value == null) {
                            break;
                        }
                    }

                    hash = value.hashCode();
                    break;
                }
            }
        }

        return hash + -933324943;
    }

    @Override
    public final String toString() {
        try {
            int seed = ClientStreamTracer$1.equals();
            int flag = (seed << 2) % seed;
            String text;
            if (flag != 0) {
                while (true) {
                    if (248 + 179 != 248) {
                        while (flag == 0) {
                            if (flag != 0) {
                                continue;
                            }

                            if (flag == 0) {
                                break;
                            }
                        }

                        text = ClientStreamTracer$1.equals("", 67);
                        break;
                    }
                }
            } else {
                text = "";
            }

            String prefix = ClientStreamTracer$1.equals(text, -54);
            // `append` prints an unset value as null, then the closing parenthesis is added.
            StringBuilder builder = new StringBuilder(prefix).append(this.a).append(')');
            return builder.toString();
        } catch (b0.ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public class ArrayOutOfBoundsException extends RuntimeException {
    }
}
