package pager;

/** The name MainMenu implements PremiumHost under (the premium sheet's host). */
public interface PagerHost extends app.bottomsheet.PremiumHost {
}
