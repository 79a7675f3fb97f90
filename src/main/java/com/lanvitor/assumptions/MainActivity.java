/*
 * Hosts the Compose UI in a single activity and gets its AssumptionsViewModel lazily through a
 * ViewModelLazy whose producers are lambdas bound to this activity. onCreate first applies
 * edge-to-edge window styling. It then wraps a ComposeLambda in a composable and installs it in
 * one of two ways. If a ComposeView already sits in the content frame, only its content is
 * replaced. Otherwise it creates a new one, tags the decor view with this activity where lookups
 * return null, and sets it as the content view.
 */
package com.lanvitor.assumptions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.assumptions.AssumptionsViewModel;
import app.lambdas.ActivityLambda;
import app.lambdas.ComposeLambda;
import app.lambdas.ProviderLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends ComponentActivity {
    public static final int $stable;
    public final ViewModelLazy viewModel$delegate;

    static {
        $stable = 0;
    }

    public MainActivity() {
        ProviderLambda factoryProducer = new ProviderLambda(0, this);
        // No view model exists until the delegate is first read. By ViewModelLazy's parameter
        // order, ActivityLambda kind 0 supplies the store and kind 1 the creation extras.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AssumptionsViewModel.class),
                new ActivityLambda(this, 0), factoryProducer, new ActivityLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge setup with the default system bar styles.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        ComposeLambda content = new ComposeLambda(1, this);
        // The fixed integer key and the tracked flag let Compose recognise this lambda across
        // recompositions.
        Function2 composable = new ComposableLambdaImpl(2067921946, true, content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a first launch the content frame has no child, so getChildAt returns null and the
        // instanceof test falls to the else branch.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // Reusing the existing view returns early, which skips the decor-view tagging and
        // setContentView below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Attach the view tree owners to the decor view where they are missing.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, this);
        }
        // This runs after the tagging, so the decor view already carries this activity when the
        // new view is attached.
        setContentView(composeView, layoutParams);
    }
}
