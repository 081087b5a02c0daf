/*
 * Binds the audio popup's views to an AudioFragment and wires its buttons. The parent binding runs
 * first, then each view is looked up by id and, where the fragment keeps one, stored in its field.
 * Play, repeat, shuffle and mute toggle by sending 0 when their current state is on and 1 when it
 * is off, while previous and next send a bare action. Every handler reads the fragment's view
 * model and accessory at click time.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio;

import android.view.View;
import android.widget.SeekBar;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels.AudioViewModel;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AudioFragment_ViewBinding extends PopupFragment_ViewBinding {
    public AudioFragment_ViewBinding(final AudioFragment target, View source) {
        super(target, source);

        // The required lookups fail with an error naming the field when the id is missing or the
        // view has another type, so a layout change shows up at bind time.
        target.songNameView = Utils.findRequiredViewAsType(source, R.id.songNameView, "field 'songNameView'", CoreTextView.class);
        target.artistNameView = Utils.findRequiredViewAsType(source, R.id.artistNameView, "field 'artistNameView'", CoreTextView.class);
        target.albumNameView = Utils.findRequiredViewAsType(source, R.id.albumNameView, "field 'albumNameView'", CoreTextView.class);
        target.playlistNameView = Utils.findRequiredViewAsType(source, R.id.playlistNameView, "field 'playlistNameView'", CoreTextView.class);
        target.trackImageView = Utils.findRequiredViewAsType(source, R.id.trackImageView, "field 'trackImageView'", CoreImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'onPlay'");
        target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", CoreImageButton.class);
        // The debouncing listener drops extra clicks that come in right after the first, so a
        // quick double tap sends one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Read at click time, not at bind time, so the handler uses the view model and
                // accessory the fragment holds when tapped.
                AudioViewModel audioViewModel = target.audioViewModel;
                HCAccessory accessory = audioViewModel.accessory;
                // Toggle: playing sends 0, stopped sends 1. The cast requires the accessory to be
                // an HCAccessoryAudio.
                audioViewModel.homeHub.runPlaybackAction(accessory, "play", ((HCAccessoryAudio) accessory).isPlaying() ? 0 : 1);
            }
        });
        view = Utils.findRequiredView(source, R.id.previousButton, "field 'prevButton' and method 'onPrevious'");
        // The button is only type-checked; the fragment keeps no field for it
        Utils.castView(view, R.id.previousButton, "field 'prevButton'", CoreImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AudioViewModel audioViewModel = target.audioViewModel;
                // Previous and next carry no value, unlike the toggles.
                audioViewModel.homeHub.runPlaybackAction(audioViewModel.accessory, "previous");
            }
        });
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNext'");
        // As with the previous button, the view is only type-checked and no field keeps it.
        Utils.castView(view, R.id.nextButton, "field 'nextButton'", CoreImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AudioViewModel audioViewModel = target.audioViewModel;
                audioViewModel.homeHub.runPlaybackAction(audioViewModel.accessory, "next");
            }
        });
        view = Utils.findRequiredView(source, R.id.repeatButton, "field 'repeatButton' and method 'onRepeat'");
        target.repeatButton = Utils.castView(view, R.id.repeatButton, "field 'repeatButton'", CoreImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AudioViewModel audioViewModel = target.audioViewModel;
                HCAccessory accessory = audioViewModel.accessory;
                // Same toggle rule as play: repeat on sends 0, repeat off sends 1.
                audioViewModel.homeHub.runPlaybackAction(accessory, "repeat", ((HCAccessoryAudio) accessory).isRepeat() ? 0 : 1);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuffleButton, "field 'shuffleButton' and method 'onShuffle'");
        target.shuffleButton = Utils.castView(view, R.id.shuffleButton, "field 'shuffleButton'", CoreImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AudioViewModel audioViewModel = target.audioViewModel;
                HCAccessory accessory = audioViewModel.accessory;
                // Shuffle on sends 0, shuffle off sends 1.
                audioViewModel.homeHub.runPlaybackAction(accessory, "shuffle", ((HCAccessoryAudio) accessory).isShuffle() ? 0 : 1);
            }
        });
        // Only bound here; the fragment sets its seek listener in onViewCreated.
        target.volumeSlider = Utils.findRequiredViewAsType(source, R.id.volumeSeekBar, "field 'volumeSlider'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.muteButton, "field 'muteButton' and method 'onMute'");
        target.muteButton = Utils.castView(view, R.id.muteButton, "field 'muteButton'", CoreImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AudioViewModel audioViewModel = target.audioViewModel;
                HCAccessory accessory = audioViewModel.accessory;
                // Sends 0 when currently muted and 1 when not.
                audioViewModel.homeHub.runPlaybackAction(accessory, "mute", ((HCAccessoryAudio) accessory).isMute() ? 0 : 1);
            }
        });
    }
}
