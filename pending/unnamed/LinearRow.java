/*
 * One row of a linear constraint system: a subject variable set equal to a constant plus a
 * weighted sum of variables held in a RowVariables. The init methods fill a row from an
 * inequality. setSubject solves the row for a chosen variable. addVariable and addRow substitute
 * known values or other rows into it. findEnteringVariable picks the variable with the most
 * negative eligible coefficient. When substitution leaves a row with no variables, the row and the
 * solver both get their changed flag set.
 */
package unnamed;

import java.util.ArrayList;

import util001.framework.init.InitStrings;

public class LinearRow {
    /**
     * The variable the row is solved for. When it is null, toString prints "0" as the left side.
     */
    public ConstraintVariable subject;
    public float constant;
    public final ArrayList pending;

    /**
     * Set together with solver.changed when a substitution empties the row's variable set.
     */
    public boolean changed;
    public final RowVariables system;

    public LinearRow(Solver solver) {
        this.subject = null;
        this.constant = 0.0F;
        this.pending = new ArrayList();
        this.changed = false;
        this.system = new RowVariables(this, solver);
    }

    /**
     * Adds two new error variables made from the same value, with coefficients +1 and -1.
     */
    public final void addErrorVariable(SolverContext solver, int value) {
        ConstraintVariable slack = solver.createErrorVariable(value);
        this.system.put(slack, 1.0F);
        ConstraintVariable error = solver.createErrorVariable(value);
        this.system.put(error, -1.0F);
    }


    /**
     * The constant becomes the absolute value of val, and the sign of val picks the coefficient
     * signs. For val = 5: constant 5, slack -1, error +1, subject +1. For val = -5: constant 5
     * with all three signs flipped. When val is 0 the constant is left as it was and the
     * non-negative signs are used.
     */
    public final void initLessThanOrEqual(ConstraintVariable slack, ConstraintVariable error, ConstraintVariable subject, int val) {
        boolean lt = false;
        if (val != 0) {
            if (val < 0) {
                val *= -1;
                lt = true;
            }

            this.constant = (float)val;
        }

        if (lt) {
            this.system.put(slack, 1.0F);
            this.system.put(error, -1.0F);
            this.system.put(subject, -1.0F);
        } else {
            this.system.put(slack, -1.0F);
            this.system.put(error, 1.0F);
            this.system.put(subject, 1.0F);
        }
    }


    /**
     * Works like initLessThanOrEqual but gives the subject the opposite sign. For val = 5: slack
     * -1, error +1, subject -1.
     */
    public final void initGreaterThanOrEqual(ConstraintVariable slack, ConstraintVariable error, ConstraintVariable subject, int val) {
        boolean lt = false;
        if (val != 0) {
            if (val < 0) {
                val *= -1;
                lt = true;
            }

            this.constant = (float)val;
        }

        if (lt) {
            this.system.put(slack, 1.0F);
            this.system.put(error, -1.0F);
            this.system.put(subject, 1.0F);
        } else {
            this.system.put(slack, -1.0F);
            this.system.put(error, 1.0F);
            this.system.put(subject, -1.0F);
        }
    }

    public ConstraintVariable chooseEnteringVariable(boolean[] blacklist) {
        return findEnteringVariable(blacklist, (ConstraintVariable)null);
    }

    /**
     * True only when the row has no subject, a zero constant and no variables.
     */
    public boolean isEmpty() {
        return this.subject == null && this.constant == 0.0F && this.system.size() == 0;
    }

    // Picks the variable of type 3 or 4 with the most negative coefficient.
    public final ConstraintVariable findEnteringVariable(boolean[] blacklist, ConstraintVariable excluded) {
        // lastValue starts at 0, so only strictly negative coefficients can win. A tie keeps the
        // earlier variable. The method returns null when no variable of type 3 or 4 qualifies. The
        // blacklist is indexed by variable id.
        ConstraintVariable vname = null;
        float lastValue = 0.0F;
        RowVariables system =  this.system;

        for(int i = 0; i < system.size(); ++i) {
            float value = system.getValueAt(i);
            if (value < 0.0F) {
                ConstraintVariable entering = system.getVariableAt(i);
                if ((blacklist == null || !blacklist[entering.id]) && entering != excluded && (entering.type == 3 || entering.type == 4) && value < lastValue) {
                    lastValue = value;
                    vname = entering;
                }
            }
        }

        return vname;
    }


    /**
     * Any previous subject is put back into the sum with coefficient -1 and its lastIndex reset.
     * The new subject's coefficient c is removed, and the constant and every remaining coefficient
     * are divided by -c. Example: c = 2 and constant 6 give amount -2 and constant -3. With c = -1
     * the amount is 1 and nothing is divided.
     */
    public final void setSubject(ConstraintVariable variable) {
        RowVariables system = this.system;
        if (this.subject != null) {
            system.put(this.subject, -1.0F);
            this.subject.lastIndex = -1;
            this.subject = null;
        }

        float amount = system.remove(variable, true) * -1.0F;
        this.subject = variable;
        if (amount != 1.0F) {
            this.constant /= amount;
            // Divide every remaining coefficient by the subject's factor.
            int current = system.head;
            int counter = 0;
            // Walks the linked entries from head through nextIndices. The counter caps the walk at
            // count entries.
            while (current != -1 && counter < system.count) {
                system.values[current] /= amount;
                current = system.nextIndices[current];
                ++counter;
            }
        }

    }

    /**
     * Has an effect only for a resolved variable. Its coefficient times its strength is folded
     * into the constant: coefficient 2 and strength 3 add 6. Then the variable is removed. With
     * keep set, the variable also drops this row through removeItem.
     */
    public final void addVariable(SolverContext solver, ConstraintVariable v, boolean keep) {
        if (v.resolved) {
            RowVariables sys = this.system;
            float amount = sys.get(v);
            this.constant += amount * v.strength;
            sys.remove(v, keep);
            if (keep) {
                v.removeItem(this);
            }

            if (sys.size() == 0) {
                this.changed = true;
                solver.changed = true;
            }

        }
    }


    /**
     * Substitutes row's equation for row.subject. With coefficient a of that subject here, each of
     * row's coefficients is added scaled by a, and row.constant * a is added to the constant.
     * Example: 2x here with x = 1 + 3y gives +6y and +2. The changed flags are set only when this
     * row has a subject and ends with no variables.
     */
    public void addRow(SolverContext solver, LinearRow row, boolean keep) {
        RowVariables sys = this.system;
        float amount = sys.get(row.subject);
        sys.remove(row.subject, keep);

        RowVariables rowSystem = row.system;
        int size = rowSystem.size();

        for(int i = 0; i < size; ++i) {
            ConstraintVariable variable = rowSystem.getVariableAt(i);
            sys.add(variable, rowSystem.get(variable) * amount, keep);
        }

        this.constant = row.constant * amount + this.constant;

        if (keep) {
            row.subject.removeItem(this);
        }

        if (this.subject != null) {
            if (sys.size() == 0) {
                this.changed = true;
                solver.changed = true;
            }

        }
    }


    @Override
    public String toString() {
        // Format is "subject = constant ± coef name…". Variables print by id, and the constant
        // appears only when it is nonzero.
        String s = this.subject != null ? String.valueOf(this.subject) : "0";
        s += " = ";
        boolean printed = false;
        if (this.constant != 0.0F) {
            printed = true;
            s = s + this.constant;
        } else {
            printed = false;
        }

        RowVariables sys = this.system;

        for(int i = 0; i < sys.size(); ++i) {
            ConstraintVariable variable = sys.getVariableAt(i);
            if (variable != null) {
                float v = this.system.getValueAt(i);
                if (v != 0.0F) {
                    String name = String.valueOf(variable.id);
                    // Terms after the first get " + " or " - ". A negative first term gets a
                    // leading "- ". In both cases the printed coefficient is made positive.
                    if (printed) {
                        if (v > 0.0F) {
                            s += " + ";
                        } else {
                            s += " - ";
                            v *= -1.0F;
                        }
                    } else if (v < 0.0F) {
                        s += "- ";
                        v *= -1.0F;
                    }

                    // A coefficient of exactly 1 prints the name alone.
                    if (v == 1.0F) {
                        s += name;
                    } else {
                        s = s + v + InitStrings.COEFFICIENT_SEPARATOR + name;
                    }

                    printed = true;
                }
            }
        }

        // When neither a constant nor any term was printed, "0.0" is appended so the right side is
        // never blank.
        return !printed ? s + "0.0" : s;
    }
}
