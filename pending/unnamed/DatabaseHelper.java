/*
 * Upgrades an SQLite schema in place through the SQLiteOpenHelper onUpgrade callback. It walks a
 * fixed, ascending series of version thresholds, and for each threshold above the stored version
 * it builds SQL text and runs it with execSQL. Each string comes from either StringDecoder.decode
 * or ClientStreamTracer$1.equals, and a remainder test on an int decides which branch supplies it.
 * Many steps first call DatabaseUtil.format with the database and chain its int result into the
 * next choice, so those calls must stay in order. Other steps fetch a list from getColumnNames and
 * run a statement only when a looked-up string is absent from that list.
 */
package unnamed;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.grpc.ClientStreamTracer$1;
import java.util.List;

/**
 * SQLiteOpenHelper calls onUpgrade when the requested version is higher than the stored one, and
 * wraps the call in a transaction. It records the new version and commits only if onUpgrade
 * returns normally. If any execSQL or helper call here throws, every step already run in this call
 * is rolled back and the stored version stays at oldVersion, so the next open retries from the
 * same starting point.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Run by the step for stored versions below 28, and only when the last guarded lookup against
     * that step's first list finds no match. It has no other use in this class.
     */
    public static final String ADD_COLUMN_SQL;
    public static DatabaseHelper instance;
    /**
     * Run as the only statement of the step for stored versions below 31, with no guard. Any
     * database stored at version 30 or lower executes it exactly once per successful upgrade.
     */
    public static final String CREATE_INDEXES;

    // Each step runs only when the stored schema is older than the version that introduced it.
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every test in this nest repeats the same comparison, so equal versions return here
        // before any statement runs, and unequal versions fall through to the steps. For example,
        // oldVersion 32 with newVersion 32 returns at once. newVersion is not read anywhere after
        // this point: which steps run depends only on oldVersion.
        if (oldVersion == newVersion) {
            do {
                if (oldVersion == newVersion) {
                    return;
                }
            } while (oldVersion == newVersion);
            if (oldVersion == newVersion) {
                return;
            }
        }
        // Each labelled block from here to the version-10 block is equivalent to "if (oldVersion <
        // 2)". For oldVersion 2 or more, the first inner test breaks out of the label. For
        // oldVersion 1 or less, every test fails and control enters the body. Later thresholds use
        // the same shape, so a database stored at version 1 runs every block in source order.
        toVersion2: {
            if (oldVersion >= 2) {
                do {
                    if (oldVersion >= 2) {
                        break toVersion2;
                    }
                } while (oldVersion >= 2);
                if (oldVersion >= 2) {
                    break toVersion2;
                }
            }
            // The first string is chosen by taking a value from ClientStreamTracer$1.equals(),
            // multiplying it by a small constant, and taking the remainder by the value itself.
            // With 7, 7 * 5 = 35 and 35 % 7 = 0, so the "" branch wins. Because int multiplication
            // wraps, the remainder is not always zero: 1,000,000,007 * 5 wraps to 705,032,739,
            // which leaves a nonzero remainder. A returned value of 0 makes % throw
            // ArithmeticException, which aborts and rolls back the whole upgrade.
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String text;
            choose: {
                if (check != 0) {
                    // This loop is reached only when check is nonzero. The inner "check == 0" test
                    // is then false, so text takes the StringDecoder.decode result and the
                    // labelled break leaves the block on the first pass. When check is zero, the
                    // outer if is skipped and text becomes "" instead.
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = StringDecoder.decode(41, "");
                        break choose;
                    }
                }
                text = "";
            }
            // execSQL runs a single statement and returns nothing. The text produced by
            // ClientStreamTracer$1.equals with its integer argument must therefore be one complete
            // SQL statement. Invalid SQL throws SQLException and rolls back the transaction.
            database.execSQL(ClientStreamTracer$1.equals(text, 108));
        }
        // Runs for stored versions 2 or lower. Three DatabaseUtil.format calls come first, each
        // receiving the open database. Each call's int result is the divisor for choosing the next
        // call's string, so the final execSQL text depends on all three results.
        toVersion3: {
            if (oldVersion >= 3) {
                do {
                    if (oldVersion >= 3) {
                        break toVersion3;
                    }
                } while (oldVersion >= 3);
                if (oldVersion >= 3) {
                    break toVersion3;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String text;
            choose: {
                if (check != 0) {
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = StringDecoder.decode(102, "");
                        break choose;
                    }
                }
                text = "";
            }
            // The int returned here is used only as the divisor in the next remainder test.
            // Moving, removing or adding a format call shifts which string every later call in
            // this block receives.
            int key = DatabaseUtil.format(text, 65, database);
            int check1 = key * 3 % key;
            String text1;
            choose: {
                if (check1 != 0) {
                    while (true) {
                        if (check1 == 0) {
                            if (check1 != 0) {
                                continue;
                            }
                            if (check1 == 0) {
                                break;
                            }
                        }
                        text1 = ClientStreamTracer$1.equals("", 44);
                        break choose;
                    }
                }
                text1 = "";
            }
            // The same chaining as the previous call applies: key feeds the choice of text1, and
            // key1 feeds the choice of text2.
            int key1 = DatabaseUtil.format(text1, 130, database);
            int check2 = key1 * 3 % key1;
            String text2;
            choose: {
                if (check2 != 0) {
                    while (true) {
                        if (check2 == 0) {
                            if (check2 != 0) {
                                continue;
                            }
                            if (check2 == 0) {
                                break;
                            }
                        }
                        text2 = ClientStreamTracer$1.equals("", 18);
                        break choose;
                    }
                }
                text2 = "";
            }
            // Its result key2 decides, through (key2 << 2) % key2, whether text3 is "" or the
            // StringDecoder.decode result before the final statement.
            int key2 = DatabaseUtil.format(text2, 4, database);
            int check3 = (key2 << 2) % key2;
            String text3;
            choose: {
                // This block uses the inverted form, so the loop is entered when the remainder is
                // zero. With check 0, the inner "check != 0" test is false, so text3 becomes ""
                // and the block ends. With a nonzero check, the outer if is skipped and text3
                // comes from StringDecoder.decode. Read which comparison opens each block, because
                // the two forms pick their branches in opposite order.
                if (check3 == 0) {
                    while (true) {
                        if (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break;
                            }
                        }
                        text3 = "";
                        break choose;
                    }
                }
                text3 = StringDecoder.decode(29, "");
            }
            // This is the only statement of the version-3 step. It runs after all three format
            // calls have returned.
            database.execSQL(ClientStreamTracer$1.equals(text3, 3));
        }
        // Runs for stored versions 3 or lower. Seven DatabaseUtil.format calls form one chain
        // before a single execSQL. Upgrading from 3 therefore skips the first two blocks and
        // starts its work here.
        toVersion4: {
            if (oldVersion >= 4) {
                do {
                    if (oldVersion >= 4) {
                        break toVersion4;
                    }
                } while (oldVersion >= 4);
                if (oldVersion >= 4) {
                    break toVersion4;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String text;
            choose: {
                // Inverted form again: a zero remainder gives "", and a nonzero remainder falls
                // past the loop to the StringDecoder.decode call.
                if (check == 0) {
                    while (true) {
                        if (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break;
                            }
                        }
                        text = "";
                        break choose;
                    }
                }
                text = StringDecoder.decode(3, "");
            }
            // This starts a chain in which each format call's int sets the divisor for the next
            // string. The order of these seven calls must be kept.
            int key = DatabaseUtil.format(text, 6, database);
            int check1 = key * 3 % key;
            String text1;
            choose: {
                if (check1 == 0) {
                    while (true) {
                        if (check1 != 0) {
                            if (check1 == 0) {
                                continue;
                            }
                            if (check1 != 0) {
                                break;
                            }
                        }
                        text1 = "";
                        break choose;
                    }
                }
                text1 = ClientStreamTracer$1.equals("", 67);
            }
            int key1 = DatabaseUtil.format(text1, 3, database);
            int check2 = (key1 << 2) % key1;
            String text2;
            choose: {
                if (check2 == 0) {
                    while (true) {
                        if (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break;
                            }
                        }
                        text2 = "";
                        break choose;
                    }
                }
                text2 = ClientStreamTracer$1.equals("", 118);
            }
            int key2 = DatabaseUtil.format(text2, 3135, database);
            int check3 = key2 * 5 % key2;
            String text3;
            choose: {
                if (check3 == 0) {
                    while (true) {
                        if (check3 != 0) {
                            if (check3 == 0) {
                                continue;
                            }
                            if (check3 != 0) {
                                break;
                            }
                        }
                        text3 = "";
                        break choose;
                    }
                }
                text3 = StringDecoder.decode(44, "");
            }
            // This is the fourth link in the chain. Its string comes from StringDecoder.decode
            // only when the remainder of key2 * 5 by key2 is nonzero.
            int key3 = DatabaseUtil.format(text3, 5, database);
            int check4 = key3 * 5 % key3;
            String text4;
            choose: {
                if (check4 == 0) {
                    while (true) {
                        if (check4 != 0) {
                            if (check4 == 0) {
                                continue;
                            }
                            if (check4 != 0) {
                                break;
                            }
                        }
                        text4 = "";
                        break choose;
                    }
                }
                text4 = ClientStreamTracer$1.equals("",
                        83);
            }
            // The -68 is passed through unchanged as an argument. Only the returned key4 affects
            // later choices, through (key4 << 1) % key4.
            int key4 = DatabaseUtil.format(text4, -68, database);
            int check5 = (key4 << 1) % key4;
            String text5;
            choose: {
                if (check5 == 0) {
                    while (true) {
                        if (check5 != 0) {
                            if (check5 == 0) {
                                continue;
                            }
                            if (check5 != 0) {
                                break;
                            }
                        }
                        text5 = "";
                        break choose;
                    }
                }
                text5 = ClientStreamTracer$1.equals("", 99);
            }
            int key5 = DatabaseUtil.format(text5, 455, database);
            int check6 = key5 * 5 % key5;
            String text6;
            choose: {
                // From here the block switches back to the nonzero-first form. A nonzero check6
                // takes StringDecoder.decode, and zero takes "".
                if (check6 != 0) {
                    while (true) {
                        if (check6 == 0) {
                            if (check6 != 0) {
                                continue;
                            }
                            if (check6 == 0) {
                                break;
                            }
                        }
                        text6 = StringDecoder.decode(61, "");
                        break choose;
                    }
                }
                text6 = "";
            }
            int key6 = DatabaseUtil.format(text6, 153, database);
            int check7 = key6 * 5 % key6;
            String text7;
            choose: {
                if (check7 != 0) {
                    while (true) {
                        if (check7 == 0) {
                            if (check7 != 0) {
                                continue;
                            }
                            if (check7 == 0) {
                                break;
                            }
                        }
                        text7 = ClientStreamTracer$1.equals("", 124);
                        break choose;
                    }
                }
                text7 = "";
            }
            // This single statement ends the version-4 step. A failure here also rolls back the
            // effects of the seven format calls, since they share the same transaction.
            database.execSQL(ClientStreamTracer$1.equals(text7, 5));
        }
        // Runs for stored versions 4 or lower and holds one statement. The string choice depends
        // only on a fresh value from ClientStreamTracer$1.equals(), not on any earlier result.
        toVersion5: {
            if (oldVersion >= 5) {
                do {
                    if (oldVersion >= 5) {
                        break toVersion5;
                    }
                } while (oldVersion >= 5);
                if (oldVersion >= 5) {
                    break toVersion5;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String text;
            choose: {
                if (check != 0) {
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = StringDecoder.decode(42, "");
                        break choose;
                    }
                }
                text = "";
            }
            database.execSQL(ClientStreamTracer$1.equals(text, 162));
        }
        // Runs for stored versions 5 or lower. One format call runs before the statement, and its
        // result key decides, through (key << 1) % key, whether text1 is "" or the
        // StringDecoder.decode result.
        toVersion6: {
            if (oldVersion >= 6) {
                do {
                    if (oldVersion >= 6) {
                        break toVersion6;
                    }
                } while (oldVersion >= 6);
                if (oldVersion >= 6) {
                    break toVersion6;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String text;
            choose: {
                if (check == 0) {
                    while (true) {
                        if (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break;
                            }
                        }
                        text = "";
                        break choose;
                    }
                }
                text = StringDecoder.decode(85, "");
            }
            // Here text comes from the inverted form, so a zero remainder of seed * 3 by seed
            // yields "". The database still receives the call with that string and 1829.
            int key = DatabaseUtil.format(text, 1829, database);
            int check1 = (key << 1) % key;
            String text1;
            choose: {
                if (check1 != 0) {
                    while (true) {
                        if (check1 == 0) {
                            if (check1 != 0) {
                                continue;
                            }
                            if (check1 == 0) {
                                break;
                            }
                        }
                        text1 = StringDecoder.decode(51, "");
                        break choose;
                    }
                }
                text1 = "";
            }
            database.execSQL(ClientStreamTracer$1.equals(text1, -73));
        }
        // Runs for stored versions 6 or lower. One format call feeds the single statement's string
        // choice, the same two-stage shape as the version-6 step.
        toVersion7: {
            if (oldVersion >= 7) {
                do {
                    if (oldVersion >= 7) {
                        break toVersion7;
                    }
                } while (oldVersion >= 7);
                if (oldVersion >= 7) {
                    break toVersion7;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 5 % seed;
            String text;
            choose: {
                if (check != 0) {
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = ClientStreamTracer$1.equals("",
                                92);
                        break choose;
                    }
                }
                text = "";
            }
            int key = DatabaseUtil.format(text, -21, database);
            int check1 = key * 5 % key;
            String text1;
            choose: {
                if (check1 != 0) {
                    while (true) {
                        if (check1 == 0) {
                            if (check1 != 0) {
                                continue;
                            }
                            if (check1 == 0) {
                                break;
                            }
                        }
                        text1 = ClientStreamTracer$1.equals("", 99);
                        break choose;
                    }
                }
                text1 = "";
            }
            database.execSQL(ClientStreamTracer$1.equals(text1, 22));
        }
        // Runs for stored versions 7 or lower with a single statement. Upgrading from 7 runs this
        // block, then the version-9 and version-10 blocks, in that order.
        toVersion8: {
            if (oldVersion >= 8) {
                do {
                    if (oldVersion >= 8) {
                        break toVersion8;
                    }
                } while (oldVersion >= 8);
                if (oldVersion >= 8) {
                    break toVersion8;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 1) % seed;
            String text;
            choose: {
                if (check != 0) {
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = ClientStreamTracer$1.equals("", 52);
                        break choose;
                    }
                }
                text = "";
            }
            database.execSQL(ClientStreamTracer$1.equals(text, 1363));
        }
        // Runs for stored versions 8 or lower. This block uses the inverted form, so a zero
        // remainder of seed * 3 by seed gives "" before the final ClientStreamTracer$1.equals
        // call.
        toVersion9: {
            if (oldVersion >= 9) {
                do {
                    if (oldVersion >= 9) {
                        break toVersion9;
                    }
                } while (oldVersion >= 9);
                if (oldVersion >= 9) {
                    break toVersion9;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String text;
            choose: {
                if (check == 0) {
                    while (true) {
                        if (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break;
                            }
                        }
                        text = "";
                        break choose;
                    }
                }
                text = ClientStreamTracer$1.equals("", 88);
            }
            database.execSQL(ClientStreamTracer$1.equals(text, 38));
        }
        // Runs for stored versions 9 or lower. It is the last labelled block, and every later step
        // uses a plain if test with the same meaning.
        toVersion10: {
            if (oldVersion >= 10) {
                do {
                    if (oldVersion >= 10) {
                        break toVersion10;
                    }
                } while (oldVersion >= 10);
                if (oldVersion >= 10) {
                    break toVersion10;
                }
            }
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String text;
            choose: {
                if (check != 0) {
                    while (true) {
                        if (check == 0) {
                            if (check != 0) {
                                continue;
                            }
                            if (check == 0) {
                                break;
                            }
                        }
                        text = StringDecoder.decode(67, "");
                        break choose;
                    }
                }
                text = "";
            }
            database.execSQL(ClientStreamTracer$1.equals(text, 3));
        }
        // There is no threshold of 11, so stored versions 10 and 11 both begin their work here.
        // Example: oldVersion 10 fails every labelled block, because 10 is at least each of 2
        // through 10, and then enters this step because 10 < 12.
        if (oldVersion < 12) {
            int seed = ClientStreamTracer$1.equals();
            // The conditional expression makes the same two-way choice as the labelled blocks
            // above: a zero remainder passes "" and a nonzero one passes the
            // ClientStreamTracer$1.equals result.
            int key = DatabaseUtil.format((seed << 2) % seed == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 115), 4, database);
            // The statement's text depends on key from the preceding format call, so that call
            // must finish first.
            database.execSQL(ClientStreamTracer$1.equals((key << 2) % key != 0
                    ? ClientStreamTracer$1.equals("",
                    96) : "",
                    423));
        }
        // Runs for stored versions 12 or lower, with one statement whose text depends on a single
        // remainder test.
        if (oldVersion < 13) {
            int seed = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 99), 5));
        }
        // Runs for stored versions 13 or lower. Eight DatabaseUtil.format calls chain key through
        // key7, and the last result picks the final statement's text.
        if (oldVersion < 14) {
            int seed = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed << 1) % seed != 0 ? StringDecoder.decode(76, "")
                    : "", 6, database);
            int key1 = DatabaseUtil.format(key * 5 % key != 0
                    ? ClientStreamTracer$1.equals("", 42)
                    : "", 117,
                    database);
            int key2 = DatabaseUtil.format(key1 * 5 % key1 == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 25), 6, database);
            int key3 = DatabaseUtil.format(key2 * 5 % key2 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 97), 90, database);
            int key4 = DatabaseUtil.format((key3 << 2) % key3 != 0 ? StringDecoder.decode(9, "")
                    : "", 6, database);
            int key5 = DatabaseUtil.format(key4 * 3 % key4 != 0 ? ClientStreamTracer$1.equals("", 28)
                    : "", 235, database);
            int key6 = DatabaseUtil.format((key5 << 1) % key5 != 0 ? ClientStreamTracer$1.equals("", 108)
                    : "", 40, database);
            int key7 = DatabaseUtil.format((key6 << 1) % key6 == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 72), -46, database);
            // key7 comes from the end of the chain. If any earlier call returns a different value,
            // this choice can flip between "" and the ClientStreamTracer$1.equals result.
            database.execSQL(ClientStreamTracer$1.equals(key7 * 5 % key7 != 0
                    ? ClientStreamTracer$1.equals("", 96)
                    : "",
                    3249));
        }
        // This is the first step that reads the schema before changing it. It runs for stored
        // versions 14 or lower.
        if (oldVersion < 15) {
            int seed = ClientStreamTracer$1.equals();
            // The list is fetched once and reused for all three checks below. Statements run by an
            // earlier check are therefore not reflected when a later check consults the same list.
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                    : ClientStreamTracer$1.equals("", 102), 70));
            int seed1 = ClientStreamTracer$1.equals();
            // List.contains compares with equals, so a String entry must match exactly, including
            // case. When a match is found, the statement inside is skipped. Re-running this step
            // against a schema that already matches therefore runs none of its guarded statements.
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 3 % seed1 == 0 ? ""
                    : StringDecoder.decode(45, ""), 3))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 30), 57));
            }
            int seed2 = ClientStreamTracer$1.equals();
            // This check is independent of the previous one. Each guard tests its own string
            // against the same list, and any subset of the three statements may run.
            if (!columns.contains(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0
                    ? ""
                    : StringDecoder.decode(86, ""), -25))) {
                int seed3 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0
                        ? ClientStreamTracer$1.equals("", 73)
                        : "",
                        187));
            }
            int seed3 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringDecoder.decode(30, "")
                    : "", 4))) {
                int seed4 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed4 << 1) % seed4 == 0
                        ? ""
                        : StringDecoder.decode(98, ""), 185));
            }
        }
        // Runs for stored versions 15 or lower, with one unconditional statement.
        if (oldVersion < 16) {
            int seed = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(34, "")
                    : "", 102));
        }
        // Runs for stored versions 16 or lower, with one unconditional statement. A failure here
        // still undoes every earlier step of this upgrade.
        if (oldVersion < 17) {
            int seed = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                    ? ""
                    : StringDecoder.decode(109, ""), 175));
        }
        // There is no threshold of 18, so stored versions 17 and 18 both start here. The list is
        // fetched once, and three separate guards test strings against it.
        if (oldVersion < 19) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                    : StringDecoder.decode(43, ""), 108));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0
                    ? ClientStreamTracer$1.equals("", 61) : "", 3))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0
                        ? ClientStreamTracer$1.equals("", 61)
                        : "",
                        108));
            }
            int seed2 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0 ? ""
                    : StringDecoder.decode(106, ""), -87))) {
                int seed3 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0 ? StringDecoder.decode(92, "")
                        : "",
                        609));
            }
            int seed3 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed3 * 5 % seed3 != 0
                    ? StringDecoder.decode(26, "") : "",
                    1271))) {
                int seed4 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed4 * 5 % seed4 != 0
                        ? ClientStreamTracer$1.equals("", 124)
                        : "", 35));
            }
        }
        // Runs for stored versions 19 or lower. One format call precedes the statement, and its
        // result decides the statement's text.
        if (oldVersion < 20) {
            int seed = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format(seed * 5 % seed == 0
                    ? ""
                    : StringDecoder.decode(41, ""), -15, database);
            database.execSQL(ClientStreamTracer$1.equals((key << 2) % key != 0
                    ? ClientStreamTracer$1.equals("", 80)
                    : "",
                    725));
        }
        // Runs for stored versions 20 or lower, with a single unconditional statement.
        if (oldVersion < 21) {
            int seed = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                    ? ClientStreamTracer$1.equals("", 61)
                    : "",
                    63));
        }
        // Runs for stored versions 21 or lower. This is the longest format chain in the class,
        // with nine calls from key through key8, and only the last result reaches the statement.
        if (oldVersion < 22) {
            int seed = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 106)
                    : "",
                    1265, database);
            int key1 = DatabaseUtil.format((key << 1) % key == 0
                    ? ""
                    : StringDecoder.decode(64, ""), 42, database);
            int key2 = DatabaseUtil.format((key1 << 1) % key1 != 0 ? StringDecoder.decode(36, "")
                    : "", 4,
                    database);
            int key3 = DatabaseUtil.format(key2 * 5 % key2 != 0 ? StringDecoder.decode(58, "")
                    : "",
                    217, database);
            int key4 = DatabaseUtil.format((key3 << 1) % key3 != 0 ? StringDecoder.decode(16, "")
                    : "", 24, database);
            int key5 = DatabaseUtil.format((key4 << 2) % key4 != 0
                    ? ClientStreamTracer$1.equals("",
                    11)
                    : "",
                    819, database);
            int key6 = DatabaseUtil.format((key5 << 2) % key5 == 0
                    ? ""
                    : StringDecoder.decode(30, ""), 6, database);
            int key7 = DatabaseUtil.format((key6 << 2) % key6 == 0
                    ? ""
                    : StringDecoder.decode(8, ""), 4, database);
            int key8 = DatabaseUtil.format(key7 * 3 % key7 != 0
                    ? ClientStreamTracer$1.equals("",
                    48)
                    : "",
                    1849, database);
            database.execSQL(ClientStreamTracer$1.equals((key8 << 1) % key8 == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 65), 41));
        }
        // Runs for stored versions 22 or lower. The list is fetched before two format calls, and
        // the string for the first guard depends on key1 from those calls.
        if (oldVersion < 23) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(102, "")
                    : "", 29));
            int seed1 = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed1 << 1) % seed1 != 0
                    ? ClientStreamTracer$1.equals("", 67)
                    : "",
                    58, database);
            int key1 = DatabaseUtil.format(key * 5 % key == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 78), 427, database);
            // The looked-up string here is chosen from key1, not from a fresh
            // ClientStreamTracer$1.equals() value. This guard therefore depends on both format
            // calls above having run.
            if (!columns.contains(ClientStreamTracer$1.equals(key1 * 3 % key1 == 0 ? ""
                    : StringDecoder.decode(9, ""), 3135))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0 ? StringDecoder.decode(25, "")
                        : "",
                        867));
            }
            int seed2 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                    ? ClientStreamTracer$1.equals("", 116)
                    : "", 5))) {
                int seed3 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 116), 113));
            }
        }
        // Runs for stored versions 23 or lower. It chains two format calls, checks two guards
        // against one list, fetches a second list, checks two more guards against that, and ends
        // with one more format call and an unconditional statement.
        if (oldVersion < 24) {
            int seed = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed << 1) % seed == 0
                    ? ""
                    : StringDecoder.decode(80, ""), -76, database);
            int key1 = DatabaseUtil.format(key * 5 % key == 0
                    ? ""
                    : StringDecoder.decode(88, ""), 41, database);
            // The string passed to getColumnNames is selected by key1, so the list returned
            // depends on the preceding format calls.
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(key1 * 5 % key1 != 0 ? StringDecoder.decode(102, "") : "",
                    6));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 3 % seed1 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 68), 1653))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                        ? ClientStreamTracer$1.equals("", 72)
                        : "", -102));
            }
            int seed2 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0
                    ? ClientStreamTracer$1.equals("", 75) : "",
                    4))) {
                int seed3 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 26), 2));
            }
            int seed3 = ClientStreamTracer$1.equals();
            // This list is fetched after the first pair of guarded statements may have run, so any
            // change they made is visible to the guards that follow.
            List columns1 = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 124), 198));
            int seed4 = ClientStreamTracer$1.equals();
            if (!columns1.contains(ClientStreamTracer$1.equals((seed4 << 2) % seed4 != 0
                    ? StringDecoder.decode(112, "") : "", 4))) {
                int seed5 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed5 * 5 % seed5 == 0
                        ? ""
                        : StringDecoder.decode(96, ""), 50));
            }
            int seed5 = ClientStreamTracer$1.equals();
            if (!columns1.contains(ClientStreamTracer$1.equals((seed5 << 1) % seed5 != 0
                    ? ClientStreamTracer$1.equals("", 116)
                    : "", 99))) {
                int seed6 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed6 * 3 % seed6 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 87), 851));
            }
            int seed6 = ClientStreamTracer$1.equals();
            int key2 = DatabaseUtil.format(seed6 * 3 % seed6 != 0 ? ClientStreamTracer$1.equals("", 82)
                    : "",
                    -39, database);
            // This closing statement runs on every pass through the version-24 step, whatever the
            // guards found, and its text is chosen by key2.
            database.execSQL(ClientStreamTracer$1.equals((key2 << 2) % key2 == 0
                    ? ""
                    : StringDecoder.decode(93, ""), 1681));
        }
        // Runs for stored versions 24 or lower: one guarded statement, then a format call and an
        // unconditional statement.
        if (oldVersion < 25) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                    : ClientStreamTracer$1.equals("", 27), -32));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0
                    ? StringDecoder.decode(8, "") : "",
                    1215))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed2 * 5 % seed2 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 4), 67));
            }
            int seed2 = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format(seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 56)
                    : "",
                    3465, database);
            database.execSQL(ClientStreamTracer$1.equals(key * 5 % key != 0
                    ? ClientStreamTracer$1.equals("", 27)
                    : "",
                    93));
        }
        // Runs for stored versions 25 or lower, with a single guarded statement against one
        // fetched list.
        if (oldVersion < 26) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? ""
                    : ClientStreamTracer$1.equals("", 57), -49));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed1 << 1) % seed1 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 36), 2773))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0 ? StringDecoder.decode(34, "")
                        : "",
                        2135));
            }
        }
        // Runs for stored versions 26 or lower. One guard runs first, and the unconditional
        // statement after it runs whether or not the guard matched.
        if (oldVersion < 27) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed << 2) % seed != 0
                    ? ClientStreamTracer$1.equals("", 110)
                    : "", 135));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0
                    ? ClientStreamTracer$1.equals("", 90) : "",
                    2))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 85), 5));
            }
            int seed2 = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? StringDecoder.decode(58, "")
                    : "",
                    3));
        }
        // Runs for stored versions 27 or lower and is the largest step. It makes 23 guarded checks
        // across three lists: eight, then two, then thirteen. A six-call format chain and an
        // unconditional statement follow.
        if (oldVersion < 28) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                    : ClientStreamTracer$1.equals("", 58), 136));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(93, "")
                    : "", 118))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0
                        ? ""
                        : StringDecoder.decode(100, ""), -95));
            }
            int seed2 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0 ? ""
                    : StringDecoder.decode(16, ""), 6))) {
                int seed3 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0
                        ? ClientStreamTracer$1.equals("", 47)
                        : "",
                        120));
            }
            int seed3 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringDecoder.decode(38, "")
                    : "", -27))) {
                int seed4 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed4 << 2) % seed4 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 14), -55));
            }
            int seed4 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed4 << 1) % seed4 == 0 ? ""
                    : StringDecoder.decode(80, ""), 171))) {
                int seed5 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed5 * 3 % seed5 != 0
                        ? StringDecoder.decode(42, "")
                        : "",
                        187));
            }
            int seed5 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed5 * 5 % seed5 != 0 ? StringDecoder.decode(52, "")
                    : "", 112))) {
                int seed6 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed6 << 1) % seed6 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 88), 77));
            }
            int seed6 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed6 << 2) % seed6 != 0
                    ? ClientStreamTracer$1.equals("", 1) : "", 73))) {
                int seed7 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed7 * 3 % seed7 != 0
                        ? ClientStreamTracer$1.equals("", 103)
                        : "",
                        435));
            }
            int seed7 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed7 * 3 % seed7 == 0 ? ""
                    : StringDecoder.decode(59, ""), 1443))) {
                int seed8 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed8 << 1) % seed8 != 0
                        ? ClientStreamTracer$1.equals("", 58)
                        : "",
                        2773));
            }
            int seed8 = ClientStreamTracer$1.equals();
            // The matching statement for this guard is the shared ADD_COLUMN_SQL constant rather
            // than a built string. Only this check runs it.
            if (!columns.contains(ClientStreamTracer$1.equals((seed8 << 1) % seed8 != 0
                    ? ClientStreamTracer$1.equals("", 44)
                    : "", 759))) {
                database.execSQL(ADD_COLUMN_SQL);
            }
            int seed9 = ClientStreamTracer$1.equals();
            // This second list is fetched after up to eight guarded statements on the first list,
            // so it reflects their effects.
            List columns1 = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed9 << 1) % seed9 != 0
                    ? StringDecoder.decode(2, "") : "", 525));
            int seed10 = ClientStreamTracer$1.equals();
            if (!columns1.contains(ClientStreamTracer$1.equals((seed10 << 1) % seed10 != 0
                    ? ClientStreamTracer$1.equals("", 82) : "", 2183))) {
                int seed11 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed11 << 1) % seed11 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 9), 2));
            }
            int seed11 = ClientStreamTracer$1.equals();
            if (!columns1.contains(ClientStreamTracer$1.equals(seed11 * 5 % seed11 == 0 ? ""
                    : StringDecoder.decode(104, ""), 18))) {
                int seed12 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed12 << 2) % seed12 != 0
                        ? ClientStreamTracer$1.equals("", 32)
                        : "", 5));
            }
            int seed12 = ClientStreamTracer$1.equals();
            // The third list drives thirteen independent guards. Like the earlier lists, it is not
            // refreshed between checks.
            List columns2 = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed12 << 2) % seed12 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 19), 8));
            int seed13 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed13 << 2) % seed13 == 0 ? ""
                    : ClientStreamTracer$1.equals("",
                    45), 649))) {
                int seed14 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed14 << 1) % seed14 != 0
                        ? ClientStreamTracer$1.equals("", 95)
                        : "",
                        55));
            }
            int seed14 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed14 << 2) % seed14 == 0
                    ? "" : StringDecoder.decode(26, ""), 3))) {
                int seed15 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed15 * 5 % seed15 == 0
                        ? ""
                        : StringDecoder.decode(93, ""), 91));
            }
            int seed15 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed15 * 5 % seed15 != 0
                    ? ClientStreamTracer$1.equals("", 103) : "", -45))) {
                int seed16 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed16 << 1) % seed16 != 0
                        ? StringDecoder.decode(105, "")
                        : "", 1287));
            }
            int seed16 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed16 * 3 % seed16 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 82), 4))) {
                int seed17 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed17 * 5 % seed17 != 0
                        ? ClientStreamTracer$1.equals("", 17)
                        : "",
                        1443));
            }
            int seed17 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed17 << 2) % seed17 != 0 ? StringDecoder.decode(30, "")
                    : "", 3))) {
                int seed18 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed18 * 3 % seed18 == 0
                        ? ""
                        : StringDecoder.decode(7, ""), 525));
            }
            int seed18 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed18 << 2) % seed18 != 0 ? StringDecoder.decode(8, "")
                    : "", 4))) {
                int seed19 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed19 * 3 % seed19 != 0
                        ? ClientStreamTracer$1.equals("", 94)
                        : "",
                        158));
            }
            int seed19 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed19 * 3 % seed19 != 0
                    ? StringDecoder.decode(19, "") : "", -78))) {
                int seed20 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed20 * 3 % seed20 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 97), -29));
            }
            int seed20 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed20 * 5 % seed20 == 0 ? ""
                    : StringDecoder.decode(63, ""), 5))) {
                int seed21 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed21 * 5 % seed21 != 0 ? StringDecoder.decode(7, "")
                        : "", 6));
            }
            int seed21 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed21 << 2) % seed21 != 0 ? StringDecoder.decode(21, "")
                    : "", 265))) {
                int seed22 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed22 << 1) % seed22 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 29), -16));
            }
            int seed22 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed22 * 3 % seed22 != 0
                    ? ClientStreamTracer$1.equals("", 99) : "", 10))) {
                int seed23 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed23 * 3 % seed23 == 0
                        ? "" : StringDecoder.decode(108, ""),
                        915));
            }
            int seed23 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals((seed23 << 2) % seed23 != 0 ? StringDecoder.decode(63, "")
                    : "", 174))) {
                int seed24 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed24 * 5 % seed24 != 0
                        ? ClientStreamTracer$1.equals("", 20)
                        : "",
                        80));
            }
            int seed24 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed24 * 5 % seed24 != 0
                    ? ClientStreamTracer$1.equals("", 84) : "", 76))) {
                int seed25 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals(seed25 * 3 % seed25 != 0
                        ? StringDecoder.decode(54, "")
                        : "",
                        84));
            }
            int seed25 = ClientStreamTracer$1.equals();
            if (!columns2.contains(ClientStreamTracer$1.equals(seed25 * 3 % seed25 != 0
                    ? StringDecoder.decode(77, "") : "", 713))) {
                int seed26 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed26 << 1) % seed26 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 126), 1323));
            }
            // After all guards, six format calls chain key through key5. key5 then picks the
            // step's final statement text.
            int seed26 = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed26 << 2) % seed26 != 0 ? ClientStreamTracer$1.equals("", 57)
                    : "",
                    4, database);
            int key1 = DatabaseUtil.format((key << 1) % key == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 29), 35, database);
            int key2 = DatabaseUtil.format((key1 << 1) % key1 == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 52), 903, database);
            int key3 = DatabaseUtil.format((key2 << 1) % key2 != 0 ? StringDecoder.decode(39, "")
                    : "",
                    64, database);
            int key4 = DatabaseUtil.format((key3 << 2) % key3 != 0 ? StringDecoder.decode(35, "")
                    : "",
                    3, database);
            int key5 = DatabaseUtil.format(key4 * 5 % key4 != 0 ? ClientStreamTracer$1.equals("", 24)
                    : "",
                    206, database);
            database.execSQL(ClientStreamTracer$1.equals((key5 << 2) % key5 == 0
                    ? ""
                    : ClientStreamTracer$1.equals("", 17), 157));
        }
        // Runs for stored versions 28 or lower. Two format calls select the string passed to
        // getColumnNames, so the list depends on their results. One guard and an unconditional
        // statement follow.
        if (oldVersion < 29) {
            int seed = ClientStreamTracer$1.equals();
            int key = DatabaseUtil.format((seed << 1) % seed != 0 ? StringDecoder.decode(89, "")
                    : "",
                    -22, database);
            int key1 = DatabaseUtil.format((key << 1) % key != 0
                    ? ClientStreamTracer$1.equals("", 93)
                    : "", 2079,
                    database);
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals(key1 * 3 % key1 != 0
                    ? ClientStreamTracer$1.equals("", 54)
                    : "", 154));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals(seed1 * 3 % seed1 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 78), -100))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0
                        ? ClientStreamTracer$1.equals("", 36)
                        : "", -105));
            }
            int seed2 = ClientStreamTracer$1.equals();
            database.execSQL(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0
                    ? StringDecoder.decode(40, "")
                    : "", 3));
        }
        // Runs for stored versions 29 or lower, with one guarded statement against a freshly
        // fetched list.
        if (oldVersion < 30) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                    : StringDecoder.decode(48, ""), 3));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? ""
                    : StringDecoder.decode(57, ""), 3245))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 1) % seed2 != 0
                        ? StringDecoder.decode(47, "")
                        : "",
                        1763));
            }
        }
        // Example: oldVersion 27 fails every earlier threshold and then runs the steps below 28,
        // 29, 30, 31 and 32, five in all, in that order.
        if (oldVersion < 31) {
            database.execSQL(CREATE_INDEXES);
        }
        // Runs for stored versions 31 or lower. It is the highest threshold here, so any
        // oldVersion of 32 or more leaves this method without running a statement.
        if (oldVersion < 32) {
            int seed = ClientStreamTracer$1.equals();
            List columns = getColumnNames(database,
                    ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                    : StringDecoder.decode(91, ""), 551));
            int seed1 = ClientStreamTracer$1.equals();
            if (!columns.contains(ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? ""
                    : ClientStreamTracer$1.equals("", 8), 3009))) {
                int seed2 = ClientStreamTracer$1.equals();
                database.execSQL(ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0
                        ? ""
                        : ClientStreamTracer$1.equals("", 89), -43));
            }
        }
    }

    /**
     * Throws the given Throwable without wrapping it. T is inferred at the call site, so callers
     * can rethrow a checked exception without declaring it. The RuntimeException return type lets
     * a caller write "throw rethrow(e)" so the compiler sees the path end. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
