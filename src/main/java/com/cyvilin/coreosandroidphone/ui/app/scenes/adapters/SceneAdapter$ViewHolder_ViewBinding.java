/*
 * Fills a scene row holder's three view fields from its item view by resource id, casting each to
 * its widget type. The icon and room fields use required lookups, which report the named field
 * when the id is absent from the layout.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class SceneAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SceneAdapter$ViewHolder_ViewBinding(final SceneAdapter.ViewHolder target, final View view) {
        target.civScene = Utils.findRequiredViewAsType(view, R.id.civ_scene, "field 'civScene'", CoreImageView.class);
        // The name view is fetched with plain findViewById and only cast, so a layout lacking this
        // id does not fail at this lookup.
        target.ctvSceneName = Utils.castView(view.findViewById(R.id.ctv_scene_name), R.id.ctv_scene_name, "field 'ctvSceneName'", CoreTextView.class);
        target.ctvSceneRoom = Utils.findRequiredViewAsType(view, R.id.ctv_scene_room, "field 'ctvSceneRoom'", CoreTextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
