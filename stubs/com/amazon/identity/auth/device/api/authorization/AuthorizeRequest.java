// Stand-in for Login with Amazon's AuthorizeRequest: the scopes and grant type of one sign-in,
// bound to the request context whose listener gets the result.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthorizeRequest {
    public enum GrantType {
        ACCESS_TOKEN,
        AUTHORIZATION_CODE
    }

    final RequestContext requestContext;
    final List<Scope> scopes;
    final GrantType grantType;

    private AuthorizeRequest(RequestContext requestContext, List<Scope> scopes, GrantType grantType) {
        this.requestContext = requestContext;
        this.scopes = scopes;
        this.grantType = grantType;
    }

    public static class Builder {
        private final RequestContext requestContext;
        private final List<Scope> scopes = new ArrayList<Scope>();
        private GrantType grantType = GrantType.ACCESS_TOKEN;

        public Builder(RequestContext requestContext) {
            this.requestContext = requestContext;
        }

        public Builder addScopes(Scope... scopes) {
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder forGrantType(GrantType grantType) {
            this.grantType = grantType;
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(requestContext, scopes, grantType);
        }
    }
}
