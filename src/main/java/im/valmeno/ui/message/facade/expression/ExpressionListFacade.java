/*
 * Backs a screen that lists the user's saved expressions and lets them pick some for deletion.
 * loadExpressions fills the shared expressions list from local storage on a compute thread. select
 * and deselect keep selectedExpressions in step with each entry's isChoose flag. deleteSelected
 * asks the server to delete the picked entries; on success it removes them locally and posts a
 * DelExpressionEvent on the container bus. Positions passed to select and deselect index into
 * expressions, so they only hold between a load and the next change to that list.
 */
package im.valmeno.ui.message.facade.expression;

import android.content.Context;

import app.emoji.ios9.StringIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.QtList;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.model.ExpressionVO;
import im.valmeno.ui.message.view.expression.DelExpressionEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * <p>@className: ExpressionListFacade
 */
public class ExpressionListFacade {
    private ExpressionManager expressionManager;
    private LanderContainer lander;
    public Context context;

    /**
     * Filled by loadExpressions in the reverse of the order storage returns; the constructor
     * installs a time-based comparator on it.
     */
    public QtList<ExpressionVO> expressions = new QtList<>();

    /**
     * Holds the same ExpressionVO objects as expressions, so removal by object works in both
     * lists.
     */
    public List<ExpressionVO> selectedExpressions = new ArrayList<>();

    public int maxCount = 100;

    public boolean editing = false;

    public ExpressionListFacade(Context context, LanderContainer lander) {
        this.context = context;
        this.lander = lander;
        expressionManager = ExpressionManager.getInstance(lander);

        // Returns 1 when lhs is strictly later than rhs and 0 otherwise. For example, times 5 and
        // 3 give 1, while 3 and 5 give 0.
        expressions.setComparator(new Comparator<ExpressionVO>() {
            @Override
            public int compare(ExpressionVO lhs, ExpressionVO rhs) {
                long time1 = lhs.expressionDO.time;
                long time2 = rhs.expressionDO.time;
                int result;
                if (time1 - time2 > 0) {
                    result = 1;
                } else {
                    result = 0;
                }

                return result;
            }
        });
    }

    public List<ExpressionDO> getLocalExpressions() {
        return expressionManager.queryExpressions();
    }

    /**
     * A length of 0 gives the plain delete label. Otherwise the count is formatted into the
     * del_expression string; for example, 3 fills in "3".
     */
    public String getDeleteLabel(int length) {
        if (length == 0) return context.getResources().getString(StringIds.delete);
        else return String.format(context.getResources().getString(
                StringIds.del_expression), "" + length);
    }

    /**
     * The count is the current size of expressions, so it reflects removals made by
     * removeSelected.
     */
    public String getAllLabel() {
        return String.format(context.getResources().getString(
                StringIds.all_expression), "" + expressions.size());
    }

    /**
     * List.remove(Object) uses equals, so the first selected entry equal to the one at position is
     * removed.
     */
    public void deselect(int position) {
        selectedExpressions.remove(expressions.get(position));
        expressions.get(position).isChoose = false;
    }

    /**
     * There is no check for an existing selection, so selecting the same position twice adds the
     * entry twice.
     */
    public void select(int position) {
        selectedExpressions.add(expressions.get(position));
        expressions.get(position).isChoose = true;
    }

    public void loadExpressions(final SimpleCallback callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                // Clears the list before reading so repeated loads do not duplicate entries. The
                // callback fires on the serial executor whether or not storage returned anything.
                expressions.clear();
                List<ExpressionDO> result = getLocalExpressions();
                if (result != null && result.size() > 0) {
                    List<ExpressionVO> vos = toVos(result);
                    expressions.addAll(vos);
                }
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Object());
                    }
                });

            }
        });

    }

    /**
     * Deletes each selected entry from local storage and from expressions, then empties the
     * selection. It makes no server call; deleteSelected does that first.
     */
    public void removeSelected() {
        for (ExpressionVO vo : selectedExpressions) {
            expressionManager.deleteExpression(vo.expressionDO);
            expressions.remove(vo);
        }
        selectedExpressions.clear();
    }

    /**
     * Looks up each selected entry in expressions and unmarks it if still present, then empties
     * the selection.
     */
    public void clearSelection() {
        for (ExpressionVO vo : selectedExpressions) {
            int index = expressions.indexOf(vo);
            if (index != -1) expressions.get(index).isChoose = false;
        }
        selectedExpressions.clear();
    }

    /**
     * Runs the server call on the calling thread. The callback gets null on success and on every
     * failure, whether a nonzero code, a null response or an IOException. Local lists change only
     * after code 0.
     */
    public void deleteSelected(final SimpleCallback callback) {
        List<String> serverIds = toServerIds(selectedExpressions);

        try {

            BaseNewSO response = expressionManager.deleteExpressions(serverIds);

            if (response != null && response.code == 0) {

                removeSelected();

                DelExpressionEvent event = new DelExpressionEvent();

                lander.getBus().post(event);

                callback.onSuccess(null);

            } else {

                callback.onFailure(null);

            }

        } catch (IOException e) {
            callback.onFailure(null);
        }
    }

    private List<String> toServerIds(List<ExpressionVO> expressions) {
        List<String> result = new ArrayList<>();
        for (ExpressionVO exp : expressions) {
            result.add(exp.expressionDO.serverId);
        }
        return result;
    }

    private List<ExpressionVO> toVos(List<ExpressionDO> expressions) {
        List<ExpressionVO> result = new ArrayList<>();
        for (ExpressionDO exp : expressions) {
            ExpressionVO vo = new ExpressionVO();
            vo.expressionDO = exp;
            vo.isChoose = false;
            // Inserting at index 0 reverses the input order; for example, storage order A, B, C
            // becomes C, B, A.
            result.add(0, vo);
        }
        return result;
    }

}
