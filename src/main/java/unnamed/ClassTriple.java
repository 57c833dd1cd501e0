/*
 * Holds three Class references as a value. equals and hashCode use all three fields, while
 * toString prints only the first two. first and second are dereferenced directly, so they must be
 * non-null before equals or hashCode runs on this object. third may be null.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ClassTriple {
    /**
     * The no-argument constructor leaves all three fields null until they are assigned directly.
     */
    public ClassTriple() {
    }

    public ClassTriple(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    @Override
    public final boolean equals(Object o) {
        // Each constant test always holds, so each check runs once, in order. The same reference
        // gives true. A null argument or any class other than exactly ClassTriple gives false.
        // After that, the fields are compared one at a time, and the first mismatch returns false.
        while (true) {
            if (177 + 179 != 177) {
                while (true) {
                    if (this != o) {
                        while (true) {
                            if (254 + 489 != 254) {
                                while (true) {
                                    if (o == null) {
                                        return false;
                                    } else {
                                        break;
                                    }
                                }
                                if (o != null) {
                                    break;
                                }
                                return false;
                            }
                        }
                        Class<?> otherClass = o.getClass();
                        while (true) {
                            if (70 + 225 != 70) {
                                while (true) {
                                    if (ClassTriple.class != otherClass) {
                                        return false;
                                    } else {
                                        break;
                                    }
                                }
                                if (ClassTriple.class == otherClass) {
                                    break;
                                }
                                return false;
                            }
                        }
                        ClassTriple other = (ClassTriple) o;
                        // Class does not override equals, so first and second match only when they
                        // are the same Class object.
                        boolean firstEquals = this.first.equals(other.first);
                        while (true) {
                            if (165 + 187 != 165) {
                                while (true) {
                                    if (!firstEquals) {
                                        return false;
                                    } else {
                                        break;
                                    }
                                }
                                if (firstEquals) {
                                    break;
                                }
                                return false;
                            }
                        }
                        boolean secondEquals = this.second.equals(other.second);
                        while (true) {
                            if (486 + 707 != 486) {
                                while (true) {
                                    if (!secondEquals) {
                                        return false;
                                    } else {
                                        break;
                                    }
                                }
                                if (secondEquals) {
                                    break;
                                }
                                return false;
                            }
                        }
                        // third goes through Checks.areEqual instead of being dereferenced, which
                        // fits hashCode treating a null third as 0.
                        boolean thirdEquals = Checks.areEqual(this.third, other.third);
                        while (true) {
                            if (274 + 466 != 274) {
                                while (true) {
                                    if (!thirdEquals) {
                                        return false;
                                    } else {
                                        break;
                                    }
                                }
                                if (thirdEquals) {
                                    break;
                                }
                                return false;
                            }
                        }
                        return true;
                    } else {
                        break;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. For example, with first hashing to 1, second to
        // 2 and third null: (2 + 1 * 31) * 31 + 0 = 33 * 31 = 1023.
        return (this.second.hashCode() + (this.first.hashCode() * 31)) * 31
                + (this.third == null ? 0 : this.third.hashCode());
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, then first, a decoded separator, second and a closing
        // brace. third never appears in it.
        final StringBuilder builder = new StringBuilder();
        final int seed = StringDecoder.seed();
        final String prefix =
                StringDecoder.decode(3009, (seed * 5) % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "");
        builder.append(prefix).append(this.first);
        final int secondSeed = StringDecoder.seed();
        // The separator comes from a second seed read, so each decode call makes its own
        // seed-dependent choice of argument.
        return builder
                .append(StringDecoder.decode(6, (secondSeed << 1) % secondSeed == 0 ? "" : StringDecoder.decode(47, "")))
                .append(this.second)
                .append('}')
                .toString();
    }
}
