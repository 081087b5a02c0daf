/*
 * Audio player model with playback state (playing, mute, volume, shuffle, repeat), the current
 * track, album, artist and playlist strings, and a flag per feature saying whether it is
 * available. The string getters turn null into an empty string. Both hasChanged and update read
 * through them, so a null and an empty value are treated alike. update copies every field after
 * the base identity check, while hasChanged compares only the playback state and the four strings.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryAudio extends  HCAccessory {

    @SerializedName("playing")
    public boolean mPlaying;

    @SerializedName("mute")
    public boolean mMute;

    /**
     * Volume is stored as given; this class applies no range.
     */
    @SerializedName("volume")
    public int mVolume;

    /**
     * The Available flags are copied by update but never compared in hasChanged, so a change in
     * availability alone reports no change.
     */
    @SerializedName("muteAvailable")
    public boolean mMuteAvailable;

    @SerializedName("volumeAvailable")
    public boolean mVolumeAvailable;

    @SerializedName("trackAvailable")
    public boolean mTrackAvailable;

    /**
     * May be null after deserialization; read it through getCurrentTrack, which substitutes an
     * empty string.
     */
    @SerializedName("currentTrack")
    public String mCurrentTrack;

    @SerializedName("albumAvailable")
    public boolean mAlbumAvailable;

    @SerializedName("currentAlbum")
    public String mCurrentAlbum;

    @SerializedName("artistAvailable")
    public boolean mArtistAvailable;

    @SerializedName("currentArtist")
    public String mCurrentArtist;

    @SerializedName("playlistAvailable")
    public boolean mPlaylistAvailable;

    @SerializedName("currentPlaylist")
    public String mCurrentPlaylist;

    @SerializedName("shuffle")
    public boolean mShuffle;

    @SerializedName("shuffleAvailable")
    public boolean mShuffleAvailable;

    @SerializedName("repeat")
    public boolean mRepeat;

    @SerializedName("repeatAvailable")
    public boolean mRepeatAvailable;

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setPlaying(boolean playing) {
        mPlaying = playing;
    }

    public boolean isMute() {
        return mMute;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        mVolume = volume;
    }

    public boolean isMuteAvailable() {
        return mMuteAvailable;
    }

    public void setMuteAvailable(boolean muteAvailable) {
        mMuteAvailable = muteAvailable;
    }

    public boolean isVolumeAvailable() {
        return mVolumeAvailable;
    }

    public void setVolumeAvailable(boolean volumeAvailable) {
        mVolumeAvailable = volumeAvailable;
    }

    public boolean isTrackAvailable() {
        return mTrackAvailable;
    }

    public void setTrackAvailable(boolean trackAvailable) {
        this.mTrackAvailable = trackAvailable;
    }

    public String getCurrentTrack() {
        // Returns an empty string for null, so callers can use equals without a null check.
        return mCurrentTrack == null ? "" : mCurrentTrack;
    }

    public void setCurrentTrack(String currentTrack) {
        this.mCurrentTrack = currentTrack;
    }

    public boolean isAlbumAvailable() {
        return mAlbumAvailable;
    }

    public void setAlbumAvailable(boolean albumAvailable) {
        this.mAlbumAvailable = albumAvailable;
    }

    public String getCurrentAlbum() {
        return mCurrentAlbum == null ? "" : mCurrentAlbum;
    }

    public void setCurrentAlbum(String currentAlbum) {
        this.mCurrentAlbum = currentAlbum;
    }

    public boolean isArtistAvailable() {
        return mArtistAvailable;
    }

    public void setArtistAvailable(boolean artistAvailable) {
        mArtistAvailable = artistAvailable;
    }

    public String getCurrentArtist() {
        return mCurrentArtist == null ? "" : mCurrentArtist;
    }

    public void setCurrentArtist(String currentArtist) {
        this.mCurrentArtist = currentArtist;
    }

    public boolean isPlaylistAvailable() {
        return mPlaylistAvailable;
    }

    public void setPlaylistAvailable(boolean playlistAvailable) {
        this.mPlaylistAvailable = playlistAvailable;
    }

    public String getCurrentPlaylist() {
        return mCurrentPlaylist == null ? "" : mCurrentPlaylist;
    }

    public void setCurrentPlaylist(String currentPlaylist) {
        this.mCurrentPlaylist = currentPlaylist;
    }

    public boolean isShuffle() {
        return mShuffle;
    }

    public void setShuffle(boolean shuffle) {
        mShuffle = shuffle;
    }

    public boolean isShuffleAvailable() {
        return mShuffleAvailable;
    }

    public void setShuffleAvailable(boolean shuffleAvailable) {
        mShuffleAvailable = shuffleAvailable;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public void setRepeat(boolean repeat) {
        mRepeat = repeat;
    }

    public boolean isRepeatAvailable() {
        return mRepeatAvailable;
    }

    public void setRepeatAvailable(boolean repeatAvailable) {
        mRepeatAvailable = repeatAvailable;
    }

    /**
     * Casts without a type check, so the argument must be an HCAccessoryAudio. A stored track of
     * null and an incoming track of "" both read as "" and compare equal, while volume 30 against
     * 31 returns true.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccessoryAudio audio;

        audio = (HCAccessoryAudio) accessory;
        // The string getters never return null, so these equals calls cannot fail on a null
        // string.
        return (mPlaying != audio.isPlaying() ||
                mMute != audio.isMute() ||
                mVolume != audio.getVolume() ||
                mShuffle != audio.isShuffle() ||
                mRepeat != audio.isRepeat() ||
                !audio.getCurrentAlbum().equals(getCurrentAlbum()) ||
                !audio.getCurrentTrack().equals(getCurrentTrack()) ||
                !audio.getCurrentArtist().equals(getCurrentArtist()) ||
                !audio.getCurrentPlaylist().equals(getCurrentPlaylist()));
    }

    /**
     * Runs only after the base identity check passes. Strings are copied through the getters, so a
     * null track, album, artist or playlist is stored as "".
     */
    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessoryAudio audio = (HCAccessoryAudio) accessory;
            setPlaying(audio.isPlaying());
            setMute(audio.isMute());
            setVolume(audio.getVolume());
            setCurrentTrack(audio.getCurrentTrack());
            setCurrentAlbum(audio.getCurrentAlbum());
            setCurrentArtist(audio.getCurrentArtist());
            setCurrentPlaylist(audio.getCurrentPlaylist());
            setShuffle(audio.isShuffle());
            setRepeat(audio.isRepeat());
            setVolumeAvailable(audio.isVolumeAvailable());
            setMuteAvailable(audio.isMuteAvailable());
            setTrackAvailable(audio.isTrackAvailable());
            setAlbumAvailable(audio.isAlbumAvailable());
            setArtistAvailable(audio.isArtistAvailable());
            setPlaylistAvailable(audio.isPlaylistAvailable());
            setShuffleAvailable(audio.isShuffleAvailable());
            setRepeatAvailable(audio.isRepeatAvailable());
            return true;
        }
        return false;
    }
}
