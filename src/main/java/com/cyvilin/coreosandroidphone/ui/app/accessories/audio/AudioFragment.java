/*
 * Shows the playback popup for one audio accessory. show() stores the accessory id in the
 * arguments, and onCreate gets the view model. onViewCreated looks the accessory up by that id,
 * publishes it through the view model's live data and observes it, so setAccessory repaints track
 * texts, control visibility and toggle states whenever a value arrives. The volume slider sends
 * its level back through the hub, and the binding class wires the buttons.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels.AudioViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class AudioFragment extends Hilt_AudioFragment {
    @Override
    public int getContentLayout() {
        return R.layout.fragment_audio_popup;
    }

    /**
     * Tags the popup as "AudioPopup"; the id saved under "id" is what onViewCreated reads to find
     * the accessory.
     */
    public static void show(FragmentManager fragmentManager, int accessoryId) {
        AudioFragment audioFragment = new AudioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", accessoryId);
        audioFragment.setArguments(bundle);
        audioFragment.show(fragmentManager, "AudioPopup");
    }

    /**
     * These fields are filled by AudioFragment_ViewBinding, not in this class.
     */
    @BindView(R.id.songNameView) public CoreTextView songNameView;
    @BindView(R.id.artistNameView) public CoreTextView artistNameView;
    @BindView(R.id.albumNameView) public CoreTextView albumNameView;
    @BindView(R.id.playlistNameView) public CoreTextView playlistNameView;

    @BindView(R.id.trackImageView) public CoreImageView trackImageView;
    @BindView(R.id.playButton) public CoreImageButton playButton;
    @BindView(R.id.repeatButton) public CoreImageButton repeatButton;
    @BindView(R.id.shuffleButton) public CoreImageButton shuffleButton;
    @BindView(R.id.volumeSeekBar) public SeekBar volumeSlider;
    @BindView(R.id.muteButton) public CoreImageButton muteButton;

    public AudioViewModel audioViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment; the factory comes from getDefaultViewModelProviderFactory,
        // which Hilt_AudioFragment overrides to prefer the Hilt factory.
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an "id" argument nothing is looked up or observed, so setAccessory is not driven
        // from here and the view model's accessory keeps whatever value it had.
        if (getArguments() != null && getArguments().containsKey("id")) {
            audioViewModel.accessory = audioViewModel.homeHub.accessoriesById.get(getArguments().getInt("id"));
            // postValue hands the value to the main thread later, so the observer registered on
            // the next line is already in place when it lands.
            audioViewModel.accessoryMediatorLiveData.postValue(audioViewModel.accessory);
            audioViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), this::setAccessory);
        }
        volumeSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is sent once, when the drag ends, rather than for every progress step.
                // setProgress calls in setAccessory do not reach this callback, so refreshes are
                // not echoed back to the hub.
                audioViewModel.homeHub.runPlaybackAction(audioViewModel.accessory, "volume", seekBar.getProgress());
            }
        });
    }

    @Override
    public void setAccessory(HCAccessory accessory) {
        super.setAccessory(accessory);
        // Other accessory types get only the parent's handling.
        if (accessory instanceof HCAccessoryAudio) {
            HCAccessoryAudio accessoryAudio = (HCAccessoryAudio) accessory;
            // The drawable name is the accessory icon plus "_on" or "_off" by play state. For
            // example, an icon of "speaker" that is playing looks up "speaker_on" in this app's
            // package.
            civIcon.setImageResource(getResources()
                    .getIdentifier(accessory.getIcon() + "_" + (((HCAccessoryAudio) accessory).isPlaying() ? "on" : "off"), "drawable", componentContext.getPackageName()));
            // Each optional field or control shows only when the accessory reports it available;
            // GONE also frees its layout space.
            songNameView.setVisibility(accessoryAudio.isTrackAvailable() ? View.VISIBLE : View.GONE);
            artistNameView.setVisibility(accessoryAudio.isArtistAvailable() ? View.VISIBLE : View.GONE);
            albumNameView.setVisibility(accessoryAudio.isAlbumAvailable() ? View.VISIBLE : View.GONE);
            playlistNameView.setVisibility(accessoryAudio.isPlaylistAvailable() ? View.VISIBLE : View.GONE);
            repeatButton.setVisibility(accessoryAudio.isRepeatAvailable() ? View.VISIBLE : View.GONE);
            shuffleButton.setVisibility(accessoryAudio.isShuffleAvailable() ? View.VISIBLE : View.GONE);
            muteButton.setVisibility(accessoryAudio.isMuteAvailable() ? View.VISIBLE : View.GONE);
            volumeSlider.setVisibility(accessoryAudio.isVolumeAvailable() ? View.VISIBLE : View.GONE);
            volumeSlider.setProgress(accessoryAudio.getVolume());
            songNameView.setText(accessoryAudio.getCurrentTrack());
            artistNameView.setText(accessoryAudio.getCurrentArtist());
            albumNameView.setText(accessoryAudio.getCurrentAlbum());
            playlistNameView.setText(accessoryAudio.getCurrentPlaylist());
            // Activated flags mirror the current states; the click handlers in
            // AudioFragment_ViewBinding read the same states to choose 0 or 1 when toggling.
            trackImageView.setActivated(accessoryAudio.isPlaying());
            playButton.setActivated(accessoryAudio.isPlaying());
            shuffleButton.setActivated(accessoryAudio.isShuffle());
            repeatButton.setActivated(accessoryAudio.isRepeat());
            muteButton.setActivated(accessoryAudio.isMute());
        }
    }
}
