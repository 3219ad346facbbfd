package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import functions.NoArgFunction;
import functions.OneArgFunction;

import intrinsics.KotlinIntrinsics;

import lambdas.LambdaBase;

import unit.UnitHolder;

public final class DialogDismissAction extends LambdaBase implements OneArgFunction {
    public final NoArgFunction<UnitHolder> onDismiss;

    @Override
    public Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((MaterialDialog) obj, "");
        this.onDismiss.invoke();
        return UnitHolder.INSTANCE;
    }

    public DialogDismissAction(NoArgFunction<UnitHolder> action) {
        super(1);
        this.onDismiss = action;
    }
}
