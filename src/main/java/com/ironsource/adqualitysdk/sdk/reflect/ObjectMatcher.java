/*
 * Decides whether a HookResult passes a filter made of an optional type rule and an optional
 * script callable, and both must pass when they are set. The Builder fills in one ObjectMatcher;
 * each type method replaces any earlier type rule, so only the last one applies.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ObjectMatcher {
    /**
     * Null means there is no type restriction.
     */
    private ObjectMatcher.TypeMatcher matcher;
    private Callable chain;

    public final boolean matches(HookResult hookResult, ScriptScope scope, ModuleRuntime context, List<Object> args) {
        if (this.matcher != null && !this.matcher.matches(hookResult)) {
            return false;
        } else {
            if (this.chain != null) {
                // The list is copied so that prepending the hook result leaves the caller's
                // argument list unchanged.
                List<Object> chainArgs = new ArrayList(args);
                chainArgs.add(0, hookResult);
                return this.chain.evaluate(scope, context, chainArgs).toBoolean();
            } else {
                return true;
            }
        }
    }

    static final class InstanceMatcher extends ObjectMatcher.TypeMatcher {
        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(HookResult hookResult) {
            // Checks the runtime value rather than the declared field type; a null value never
            // matches.
            return this.getType().isInstance(hookResult.getValue());
        }
    }

    static final class ExactTypeMatcher extends ObjectMatcher.TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(HookResult hookResult) {
            // Passes only when the declared field type is exactly this class, so a subclass field
            // type fails.
            return this.getType().equals(hookResult.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends ObjectMatcher.TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(HookResult hookResult) {
            // Passes when the field type is this class or a subtype; for example, Object matches a
            // String field.
            return this.getType().isAssignableFrom(hookResult.getField().getType());
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return this.type;
        }

        abstract boolean matches(HookResult result);
    }

    public static final class Builder {
        /**
         * build returns this same instance, so later Builder calls also change a matcher that has
         * already been built.
         */
        private ObjectMatcher filter = new ObjectMatcher();

        public final ObjectMatcher.Builder assignableFrom(Class type) {
            this.filter.matcher = new ObjectMatcher.AssignableTypeMatcher(type);
            return this;
        }

        public final ObjectMatcher.Builder exactType(Class type) {
            this.filter.matcher = new ObjectMatcher.ExactTypeMatcher(type);
            return this;
        }

        public final ObjectMatcher.Builder instanceOf(Class type) {
            this.filter.matcher = new ObjectMatcher.InstanceMatcher(type);
            return this;
        }

        public final ObjectMatcher.Builder chainTo(Callable block) {
            this.filter.chain = block;
            return this;
        }

        public final ObjectMatcher build() {
            return this.filter;
        }
    }
}
