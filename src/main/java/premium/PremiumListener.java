package premium;

/** Told whether the user has premium, when a purchase is made, acknowledged or restored. */
public interface PremiumListener {
    void setPremium(boolean isPremium);
}
