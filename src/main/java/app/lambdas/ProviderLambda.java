package app.lambdas;

import com.lanvitor.assumptions.data.AssumptionsDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * A value supplied on demand; the kind picks what owner gives. Kind 5 builds the DAO of the
 * database held in owner.
 */
public final class ProviderLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return AssumptionsDatabase_Impl.createAssumptionsDao((AssumptionsDatabase_Impl) this.owner);
        }
    }
}
