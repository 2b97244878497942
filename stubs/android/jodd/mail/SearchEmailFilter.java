// Stand-in for the member that the jodd-mail fork added to jodd.mail.EmailFilter (not in the served
// jodd-mail 5.1.6): search(term) joins any javax.mail search term to the filter, as the filter's
// own conditions are joined.
package jodd.mail;

import javax.mail.search.SearchTerm;

public class SearchEmailFilter extends EmailFilter {
    public SearchEmailFilter search(SearchTerm term) {
        concat(term);
        return this;
    }
}
