/*
 * Switches the fragment shown in a CoreActivity's navigation container, with each fragment keyed
 * by a tag string. push either reattaches a detached fragment that has the tag or creates a new
 * one, and in the same transaction it detaches or removes the current fragment. Each back-stack
 * transaction is named after the fragment it leaves, and its new tag is mirrored in fragmentStack.
 * onBackPressed pops fragmentStack and recovers currentFragment from the matching back-stack entry
 * name. activity must be set before init or push.
 */
package com.cyvilin.coreosandroidphone.infrastructure.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Stack;

public class NavigationController {

    /**
     * Supplies the fragment manager and the container id that push uses.
     */
    public CoreActivity activity;

    public String initialFragment;

    /**
     * Holds the tags pushed with addToBackStack, in order; the initial fragment is never included.
     */
    public Stack<String> fragmentStack = new Stack<>();

    /**
     * Tag of the fragment most recently committed as shown; it stays null until init runs.
     */
    public String currentFragment;

    /**
     * Only the first call shows the fragment, with no animation and no back-stack entry, and
     * records its simple name; any later call does nothing and returns false.
     */
    public boolean init(Class<? extends CoreFragment> fragmentClass) {
        if (this.initialFragment == null) {
            this.initialFragment = fragmentClass.getSimpleName();
            this.push(fragmentClass, this.initialFragment, null, false, false, false, -1, -1, -1, -1);
            return true;
        } else {
            return false;
        }
    }

    public void push(Class<? extends CoreFragment> fragmentClass, boolean addToBackStack) {
        this.push(fragmentClass, fragmentClass.getSimpleName(), null, addToBackStack, false, true, -1, -1, -1, -1);
    }

    public void push(Class<? extends CoreFragment> fragmentClass, String tag, Bundle bundle, boolean addToBackStack, boolean removeCurrentFragment, boolean animate, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        try {
            // Pushing the tag that is already shown does nothing. A null tag throws here, and the
            // catch below swallows it.
            if(tag.equals(this.currentFragment)) {
                return;
            }

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (animate) {
                // A value of -1 selects the default animation; any other id is kept as given.
                if (exitAnim == -1) exitAnim = R.anim.anim_fragment_exit;
                if (popEnterAnim == -1) popEnterAnim = R.anim.anim_fragment_pop_enter;
                if (popExitAnim == -1) popExitAnim = R.anim.anim_fragment_pop_exit;
                if (enterAnim == -1) enterAnim = R.anim.anim_fragment_enter;
                // custom enter, exit, pop enter and pop exit animations
                fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
            }

            Fragment currentFragment = null;
            // The current fragment is looked up only if one exists and its tag differs from the
            // new tag.
            if(this.currentFragment != null && !this.currentFragment.equals(tag)) currentFragment = fragmentManager.findFragmentByTag(this.currentFragment);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                // A fragment with this tag that is still attached is left alone and nothing is
                // committed; only a detached one is reattached, with the new arguments.
                if (!fragment.isDetached()) return;
                fragment.setArguments(bundle);
                fragmentTransaction.attach(fragment);
                if(currentFragment != null) {
                    if(removeCurrentFragment) fragmentTransaction.remove(currentFragment);
                    else fragmentTransaction.detach(currentFragment);
                }
                if (addToBackStack) {
                    if(activity instanceof MainActivity) ((MainActivity) activity).setHomeAsUp(true);
                    // For example, pushing B over A adds a back-stack entry named A and pushes B
                    // onto fragmentStack.
                    String actualCurrentFragment = this.currentFragment;
                    // add the transaction to the back stack under the previous fragment's tag
                    fragmentTransaction.addToBackStack(actualCurrentFragment);
                    fragmentStack.push(tag);
                }
            } else {
                // newInstance needs an accessible no-argument constructor; if it throws, the catch
                // swallows the error and nothing is committed.
                fragment = fragmentClass.newInstance();
                fragment.setArguments(bundle);
                fragmentTransaction.add(activity.getNavigationContainerId(), fragment, tag);
                if(currentFragment != null) {
                    if(removeCurrentFragment) fragmentTransaction.remove(currentFragment);
                    else fragmentTransaction.detach(currentFragment);
                }
                if (addToBackStack) {
                    if(activity instanceof MainActivity) ((MainActivity) activity).setHomeAsUp(true);
                    String actualCurrentFragment = this.currentFragment;
                    // add the transaction to the back stack under the previous fragment's tag
                    fragmentTransaction.addToBackStack(actualCurrentFragment);
                    fragmentStack.push(tag);
                }
            }
            // currentFragment is set before commit, and commit only schedules the transaction to
            // run later on the main thread.
            this.currentFragment = tag;
            fragmentTransaction.commit();
        } catch (Exception ex) {

        }
    }

    /**
     * Returns false only when fragmentStack is empty. In every other case it pops one tag and
     * returns true, reading the fragment manager's entries as they stood before this back press.
     */
    public boolean onBackPressed() {
        // When one tag remains, the fragment beneath it is named by entry 0; for B pushed over A,
        // currentFragment becomes A.
        if (fragmentStack.size() == 1) {
            fragmentStack.pop();
            currentFragment = activity.getSupportFragmentManager().getBackStackEntryAt(0).getName();
            if(activity instanceof MainActivity) {
                ((MainActivity) activity).setHomeAsUp(false);
            } else {
                return true;
            }
        } else if(fragmentStack.size() <= 1) {
            return false;
        } else {
            // For example, with B and then C pushed over A, popping C leaves a size of 1, and
            // entry 1 is named B.
            fragmentStack.pop();
            // The popped entry was named after the fragment that it left, which is current again.
            currentFragment = activity.getSupportFragmentManager().getBackStackEntryAt(fragmentStack.size()).getName();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setHomeAsUp(false);
            } else {
                return true;
            }
        }
        return true;
    }
}
