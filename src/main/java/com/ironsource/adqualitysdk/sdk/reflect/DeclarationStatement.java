/*
 * Runs a declaration by putting each name into the current scope as null before its initializer
 * runs, so an initializer that reads its own name finds null. Targets are kept in a private copy
 * and compared by value in equals and hashCode.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A declaration of variables in the current scope: each target is a name, which starts as null, or
 * an assignment to a name, which is evaluated after the name is declared.
 */
public final class DeclarationStatement extends Statement {
    private final List<ExpressionResolver> targets;

    public DeclarationStatement(List<ExpressionResolver> targets) {
        // Copying keeps later changes to the caller's list from altering the statement.
        this.targets = new ArrayList<>(targets);
    }

    @Override
    public final EvalResult execute(ScriptScope scope, ModuleRuntime bridge) {
        // Targets that are neither an assignment nor a plain name are skipped without error.
        for (ExpressionResolver target : targets) {
            if (target instanceof AssignmentExpression) {
                // Declaring first and then resolving the whole assignment makes the assignment
                // write to the new local, not to an outer variable with the same name.
                scope.declare(((AssignmentExpression) target).getLeft().getValue(), null);
                target.resolve(scope, bridge);
            } else if (target instanceof NameExpression) {
                scope.declare(((NameExpression) target).getValue(), null);
            }
        }
        // A declaration always yields a null value and never signals break or continue.
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object other) {
        // Two declarations are equal when their target lists are equal element by element, in the
        // same order.
        return other != null && getClass() == other.getClass() && targets.equals(((DeclarationStatement) other).targets);
    }

    @Override
    public final int hashCode() {
        return targets.hashCode();
    }
}
