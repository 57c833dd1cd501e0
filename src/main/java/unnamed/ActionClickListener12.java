/*
 * Handles a click by building a message string, posting it to the presenter's view model as an
 * IntValueEvent, and then sending at most one category/value pair through reportEvent. The
 * constructor fixes a presenter and a byte mode, and onClick reads both on each click without
 * changing them. Mode 0 and every other mode differ only in how the first message string is
 * produced. The posting, the comparison against an expected string and the choice of which report
 * to send are the same in both branches. A click whose message fails both comparisons posts the
 * event but reports nothing.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

/**
 * Its behaviour is fixed at construction, and onClick keeps all its working state in locals, so
 * one instance can be attached to a view and reused for every click.
 */
public final class ActionClickListener12 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the first case, and any other byte value, including
     * negatives, takes the default case.
     */
    public final byte mode;
    /**
     * Supplies the view model; getViewModel is called on it once per click, after the message
     * string is built.
     */
    public final StyleMenuFragment presenter;

    /**
     * Stores both arguments as given with no checks, so a null presenter only fails, with a
     * NullPointerException, when a click reaches getViewModel.
     */
    public ActionClickListener12(StyleMenuFragment presenter, byte mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Runs one branch per click; a branch that reaches the view model posts one event and then
     * sends at most one report before returning.
     */
    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        // Every key starts empty and stays empty whenever its guard selects the empty path; that
        // empty string is then passed on unchanged to the next transform.
        String altExpectedKey = "";
        String categoryKey = "";
        String valueKey = "";
        String expectedKey = "";
        String unusedKey = "";
        StyleMenuFragment presenter = this.presenter;
        // The switch has only case 0 and default, and every path in case 0 ends in return, so
        // control never falls through into the default case.
        switch (mode) {
            case 0:
                {
                    // For a seed of 4, guard is 12 % 4 = 0 and the empty path below is taken; a
                    // seed of 0 throws ArithmeticException from the remainder before anything is
                    // posted.
                    int seed = ClientStreamTracer$1.equals();
                    int guard = seed * 3 % seed;
                    String encoded;
                    // Chooses the encoded input: a nonzero guard enters the loop, skips its inner
                    // test and decodes with 89, while a zero guard falls through to the empty
                    // string.
                    pickEncoded: {
                        if (guard != 0) {
                            while (true) {
                                if (guard == 0) {
                                    if (guard != 0) {
                                        continue;
                                    }
                                    if (guard == 0) {
                                        break;
                                    }
                                }
                                encoded = StringDecoder.decode(89, "");
                                break pickEncoded;
                            }
                        }
                        encoded = "";
                    }
                    // Case 0 derives the message with key 38 through ClientStreamTracer$1; the
                    // default branch uses a different seed source, decode key 8 and StringDecoder
                    // with key 6, and these steps are the only place the branches differ.
                    String message = ClientStreamTracer$1.equals(encoded, 38);
                    // Fetched once and reused both for the posted event and for whichever report
                    // follows.
                    BookReaderViewModel viewModel = presenter.getViewModel();
                    int seed2 = ClientStreamTracer$1.equals();
                    int guard2 = (seed2 << 1) % seed2;
                    // With guard2 zero the do loop breaks out at once and unusedKey stays empty;
                    // only a nonzero guard2 fills it with the 106 result. Example: seed2 3 gives 6
                    // % 3, so guard2 is 0.
                    pickUnused: {
                        if (guard2 == 0) {
                            do {
                                if (guard2 == 0) {
                                    break pickUnused;
                                }
                            } while (guard2 == 0);
                            if (guard2 != 0) {
                                unusedKey = ClientStreamTracer$1.equals("", 106);
                            }
                        } else {
                            unusedKey = ClientStreamTracer$1.equals("", 106);
                        }
                    }
                    // The return value of this call is dropped, so it has no effect on the message
                    // that is posted or the values that are reported.
                    ClientStreamTracer$1.equals(unusedKey, 73);
                    // Posts the decoded message to the view model
                    viewModel.events.post(new IntValueEvent(message));
                    int seed3 = ClientStreamTracer$1.equals();
                    int guard3 = (seed3 << 2) % seed3;
                    // expectedKey follows the same pattern: empty for a zero guard3, otherwise
                    // decoded with 63. Here seed3 << 2 multiplies by four, so seed3 5 gives 20 % 5
                    // = 0.
                    pickExpected: {
                        if (guard3 == 0) {
                            do {
                                if (guard3 == 0) {
                                    break pickExpected;
                                }
                            } while (guard3 == 0);
                            if (guard3 != 0) {
                                expectedKey = StringDecoder.decode(63, "");
                            }
                        } else {
                            expectedKey = StringDecoder.decode(63, "");
                        }
                    }
                    // matches picks the report. When true, the whole block below is skipped and
                    // the 69/169 value is reported under the 5/124 category at the end; when
                    // false, an alternate expected string is tried.
                    boolean matches = message.equals(ClientStreamTracer$1.equals(expectedKey, 3));
                    if (!matches) {
                        // The loop body runs at most once: matches is false inside it, so the
                        // first test is skipped, and every path after that ends in return.
                        while (true) {
                            if (matches) {
                                if (!matches) {
                                    continue;
                                }
                                if (matches) {
                                    break;
                                }
                            }
                            int seed4 = ClientStreamTracer$1.equals();
                            int guard4 = (seed4 << 1) % seed4;
                            // altExpectedKey is empty for a zero guard4 and holds the 78 result
                            // otherwise; it then goes through the same key-3 transform as
                            // expectedKey.
                            pickAltExpected: {
                                if (guard4 == 0) {
                                    do {
                                        if (guard4 == 0) {
                                            break pickAltExpected;
                                        }
                                    } while (guard4 == 0);
                                    if (guard4 != 0) {
                                        altExpectedKey = ClientStreamTracer$1.equals("",
                                                78);
                                    }
                                } else {
                                    altExpectedKey = ClientStreamTracer$1.equals("",
                                            78);
                                }
                            }
                            boolean altMatches = message.equals(ClientStreamTracer$1.equals(altExpectedKey, 3));
                            // A click whose message matches neither expected string stops here,
                            // after the event was posted but before any report is sent.
                            if (!altMatches) {
                                do {
                                    if (!altMatches) {
                                        return;
                                    }
                                } while (!altMatches);
                                if (!altMatches) {
                                    return;
                                }
                            }
                            int seed5 = ClientStreamTracer$1.equals();
                            int guard5 = (seed5 << 1) % seed5;
                            String value;
                            // value is decoded with 96 only when guard5 is nonzero and is empty
                            // otherwise; it is then transformed with 275 into the reported value.
                            pickValue: {
                                if (guard5 != 0) {
                                    while (true) {
                                        if (guard5 == 0) {
                                            if (guard5 != 0) {
                                                continue;
                                            }
                                            if (guard5 == 0) {
                                                break;
                                            }
                                        }
                                        value = StringDecoder.decode(96, "");
                                        break pickValue;
                                    }
                                }
                                value = "";
                            }
                            String decodedValue = ClientStreamTracer$1.equals(value, 275);
                            // This guard is seeded from StringDecoder.seed rather than
                            // ClientStreamTracer$1; seed6 7 gives 35 % 7 = 0 and so the empty
                            // category input.
                            int seed6 = StringDecoder.seed();
                            int guard6 = seed6 * 5 % seed6;
                            String categoryEncoded;
                            // Both paths report and return; they differ only in whether the
                            // category input is the 56 result or empty before it goes through
                            // decode with 34.
                            if (guard6 != 0) {
                                while (true) {
                                    if (guard6 == 0) {
                                        if (guard6 != 0) {
                                            continue;
                                        }
                                        if (guard6 == 0) {
                                            break;
                                        }
                                    }
                                    categoryEncoded = ClientStreamTracer$1.equals("", 56);
                                    viewModel.reportEvent(StringDecoder.decode(34, categoryEncoded), decodedValue);
                                    return;
                                }
                            }
                            categoryEncoded = "";
                            viewModel.reportEvent(StringDecoder.decode(34, categoryEncoded), decodedValue);
                            return;
                        }
                    }
                    // Reached only when matches is true; fresh seed4 and guard4 are declared
                    // because the earlier ones were scoped to the loop above.
                    int seed4 = ClientStreamTracer$1.equals();
                    int guard4 = (seed4 << 1) % seed4;
                    // valueKey is empty for a zero guard4 and decoded with 69 otherwise, then
                    // transformed with 169 into the reported value.
                    pickValueKey: {
                        if (guard4 == 0) {
                            do {
                                if (guard4 == 0) {
                                    break pickValueKey;
                                }
                            } while (guard4 == 0);
                            if (guard4 != 0) {
                                valueKey = StringDecoder.decode(69, "");
                            }
                        } else {
                            valueKey = StringDecoder.decode(69, "");
                        }
                    }
                    String value = ClientStreamTracer$1.equals(valueKey, 169);
                    int seed5 = StringDecoder.seed();
                    int guard5 = seed5 * 5 % seed5;
                    // categoryKey stays empty when guard5 is zero; a nonzero guard5 enters the
                    // loop, decodes with 124 and breaks straight out.
                    if (guard5 != 0) {
                        while (true) {
                            if (guard5 == 0) {
                                if (guard5 != 0) {
                                    continue;
                                }
                                if (guard5 == 0) {
                                    break;
                                }
                            }
                            categoryKey = StringDecoder.decode(124, "");
                            break;
                        }
                    }
                    // Report for the matching case, keyed by decode 5 of categoryKey; the return
                    // right after keeps control out of the default case.
                    viewModel.reportEvent(StringDecoder.decode(5, categoryKey), value);
                    return;
                }
            default:
                {
                    // Same guard pattern as case 0, but seeded from StringDecoder.seed and
                    // doubled: seed 9 gives 18 % 9 = 0, so encoded stays empty, and a seed of 0
                    // throws ArithmeticException.
                    int seed = StringDecoder.seed();
                    int guard = (seed << 1) % seed;
                    String encoded;
                    pickEncoded: {
                        if (guard != 0) {
                            while (true) {
                                if (guard == 0) {
                                    if (guard != 0) {
                                        continue;
                                    }
                                    if (guard == 0) {
                                        break;
                                    }
                                }
                                encoded = StringDecoder.decode(8, "");
                                break pickEncoded;
                            }
                        }
                        encoded = "";
                    }
                    // The default branch builds its message with decode key 6. From here on it
                    // repeats case 0 step for step, so any change to the posting or reporting
                    // logic has to be made in both branches.
                    String message = StringDecoder.decode(6, encoded);
                    BookReaderViewModel viewModel = presenter.getViewModel();
                    int seed2 = ClientStreamTracer$1.equals();
                    int guard2 = (seed2 << 1) % seed2;
                    pickUnused: {
                        if (guard2 == 0) {
                            do {
                                if (guard2 == 0) {
                                    break pickUnused;
                                }
                            } while (guard2 == 0);
                            if (guard2 != 0) {
                                unusedKey = ClientStreamTracer$1.equals("", 106);
                            }
                        } else {
                            unusedKey = ClientStreamTracer$1.equals("", 106);
                        }
                    }
                    ClientStreamTracer$1.equals(unusedKey, 73);
                    // Posts the decoded message to the view model
                    viewModel.events.post(new IntValueEvent(message));
                    int seed3 = ClientStreamTracer$1.equals();
                    int guard3 = (seed3 << 2) % seed3;
                    pickExpected: {
                        if (guard3 == 0) {
                            do {
                                if (guard3 == 0) {
                                    break pickExpected;
                                }
                            } while (guard3 == 0);
                            if (guard3 != 0) {
                                expectedKey = StringDecoder.decode(63, "");
                            }
                        } else {
                            expectedKey = StringDecoder.decode(63, "");
                        }
                    }
                    // Same comparison as in case 0, made against the key-3 transform of
                    // expectedKey and deciding between the alternate check and the final report.
                    boolean matches = message.equals(ClientStreamTracer$1.equals(expectedKey, 3));
                    if (!matches) {
                        while (true) {
                            if (matches) {
                                if (!matches) {
                                    continue;
                                }
                                if (matches) {
                                    break;
                                }
                            }
                            int seed4 = ClientStreamTracer$1.equals();
                            int guard4 = (seed4 << 1) % seed4;
                            pickAltExpected: {
                                if (guard4 == 0) {
                                    do {
                                        if (guard4 == 0) {
                                            break pickAltExpected;
                                        }
                                    } while (guard4 == 0);
                                    if (guard4 != 0) {
                                        altExpectedKey = ClientStreamTracer$1.equals("",
                                                78);
                                    }
                                } else {
                                    altExpectedKey = ClientStreamTracer$1.equals("",
                                            78);
                                }
                            }
                            // As in case 0, no report is sent when this alternate comparison also
                            // fails, although the event has already been posted.
                            boolean altMatches = message.equals(ClientStreamTracer$1.equals(altExpectedKey, 3));
                            if (!altMatches) {
                                do {
                                    if (!altMatches) {
                                        return;
                                    }
                                } while (!altMatches);
                                if (!altMatches) {
                                    return;
                                }
                            }
                            int seed5 = ClientStreamTracer$1.equals();
                            int guard5 = (seed5 << 1) % seed5;
                            String value;
                            pickValue: {
                                if (guard5 != 0) {
                                    while (true) {
                                        if (guard5 == 0) {
                                            if (guard5 != 0) {
                                                continue;
                                            }
                                            if (guard5 == 0) {
                                                break;
                                            }
                                        }
                                        value = StringDecoder.decode(96, "");
                                        break pickValue;
                                    }
                                }
                                value = "";
                            }
                            String decodedValue = ClientStreamTracer$1.equals(value, 275);
                            int seed6 = StringDecoder.seed();
                            int guard6 = seed6 * 5 % seed6;
                            String categoryEncoded;
                            if (guard6 != 0) {
                                while (true) {
                                    if (guard6 == 0) {
                                        if (guard6 != 0) {
                                            continue;
                                        }
                                        if (guard6 == 0) {
                                            break;
                                        }
                                    }
                                    categoryEncoded = ClientStreamTracer$1.equals("", 56);
                                    // Identical to case 0: the category input is the 56 result
                                    // only for a nonzero guard6, and either path returns right
                                    // after reporting.
                                    viewModel.reportEvent(StringDecoder.decode(34, categoryEncoded), decodedValue);
                                    return;
                                }
                            }
                            categoryEncoded = "";
                            viewModel.reportEvent(StringDecoder.decode(34, categoryEncoded), decodedValue);
                            return;
                        }
                    }
                    int seed4 = ClientStreamTracer$1.equals();
                    int guard4 = (seed4 << 1) % seed4;
                    pickValueKey: {
                        if (guard4 == 0) {
                            do {
                                if (guard4 == 0) {
                                    break pickValueKey;
                                }
                            } while (guard4 == 0);
                            if (guard4 != 0) {
                                valueKey = StringDecoder.decode(69, "");
                            }
                        } else {
                            valueKey = StringDecoder.decode(69, "");
                        }
                    }
                    String value = ClientStreamTracer$1.equals(valueKey, 169);
                    int seed5 = StringDecoder.seed();
                    int guard5 = seed5 * 5 % seed5;
                    if (guard5 != 0) {
                        while (true) {
                            if (guard5 == 0) {
                                if (guard5 != 0) {
                                    continue;
                                }
                                if (guard5 == 0) {
                                    break;
                                }
                            }
                            categoryKey = StringDecoder.decode(124, "");
                            break;
                        }
                    }
                    // Final report for the default branch when matches is true, built exactly as
                    // the matching report in case 0.
                    viewModel.reportEvent(StringDecoder.decode(5, categoryKey), value);
                    return;
                }
        }
    }
}
