package com.google.appinventor.components.runtime;

/** Stand-in for the rewarded-video ad component and its network: a loaded ad plays to the end, paying 10. */
public class RewardedVideo implements Component
{
  private boolean loaded;

  public RewardedVideo(Form container)
  {
  }

  public void LoadAd()
  {
    this.loaded = true;
  }

  public void ShowAd()
  {
    if (this.loaded)
    {
      this.loaded = false;
      EventDispatcher.dispatchEvent(this, "Rewarded", "test", 10);
      EventDispatcher.dispatchEvent(this, "AdClosed");
    }
  }
}
