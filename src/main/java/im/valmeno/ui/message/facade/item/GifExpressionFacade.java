/*
 * Turns a picked GIF into an expression message for one chat, uploads the file, and sends or
 * forwards expression messages. uploadGif builds the message, stores it and starts a
 * GifUploadTask, which it keeps in uploadTasks under that message. When the upload succeeds, the
 * task writes the returned URL into the message, saves and dispatches it, sends it and drops the
 * map entry; when it fails, the task marks the message -1 and saves it. sendExpression chooses
 * between re-running that upload, sending a message that is already uploaded, and failing when
 * neither URL nor path is known. Upload events go to the sticky bus that registerListener
 * subscribes to.
 */
package im.valmeno.ui.message.facade.item;

import im.valmeno.common.router.RouteRequest;
import android.text.TextUtils;
import android.util.Log;

import app.emoji.ios9.StringIds;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.model.ExpressionAddSO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.manager.file.task.GifExpressionUpload;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.view.expression.ExpressionLoader;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GifExpressionFacade {
    protected Landable lander;
    protected LanderContainer landerContext;
    protected String chatId;
    protected ChatSession chatSession;
    protected AppEventBus eventBus;
    /**
     * Upload tasks keyed by their message. uploadGif and sendExpression lock on the map while
     * reading and adding, and an entry is removed only when its upload succeeds, so a failed task
     * stays here and sendExpression runs it again.
     */
    Map<MessageDO, GifUploadTask> uploadTasks = new HashMap<>();

    /**
     * Takes the lander, its container, the container's sticky bus, the chat session and the chat
     * id from the chat facade; every other method reads these fields.
     */
    public GifExpressionFacade(BaseChatFacade chatFacade) {
        this.lander = chatFacade.getLanderField();
        this.landerContext = chatFacade.getLanderField().getLander();

        this.eventBus = landerContext.getStickyBus();
        chatFacade.getChatId();
        this.chatSession = chatFacade.getChatDataManager();
        this.chatId = chatFacade.getChatId();
    }

    /** Loads the chat's GIF expressions into their views. */
    public final ExpressionLoader imageLoader = new ExpressionLoader();

    /**
     * Adds the expression to the signed-in account's collection off the main thread; the answer
     * comes back on it.
     */
    public void addExpression(final ExpressionDO expression, SimpleCallback<ExpressionAddSO> callback) {
        final MainThreadCallback<ExpressionAddSO> answer = new MainThreadCallback<>(callback);
        AppHelper.executeCompute(() -> {
            try {
                answer.onSuccess(ExpressionManager.getInstance(landerContext).addExpression(expression));
            } catch (IOException e) {
                answer.onFailure(e);
            }
        });
    }

    /**
     * Subscribes obj to the sticky bus. GifUploadTask posts its success and failure events to this
     * bus, and sendExpression posts its deleted-file failure here.
     */
    public void registerListener(Object obj) {
        eventBus.register(obj);
    }

    public void unregisterListener(Object obj) {
        eventBus.unregister(obj);
    }

    /**
     * Returns the new message at once, before the upload finishes; its urlThumb and urlMain stay
     * empty until the task's postSuccessEvent fills them.
     */
    public MessageDO<ExpressionDetail> uploadGif(PictureModel model) {
        LogUtils.logInfo(String.format("GIF信息：%s", model.toString()));
        MessageDO<ExpressionDetail> message = createMessage(model);
        GifUploadTask gifUploadTask = new GifUploadTask(lander, model.path, message, chatId);
        synchronized (uploadTasks) {
            // The message is stored and its upload started only when no task is kept for it, so
            // this method never queues a second upload for the same key; the message is returned
            // either way.
            if (!uploadTasks.containsKey(message)) {
                uploadTasks.put(message, gifUploadTask);
                chatSession.storeMessage(message);
                AppHelper.executeCompute(gifUploadTask);
            }
        }
        return message;
    }

    /**
     * Stores the message first, then decides from the item's fields. An empty urlMain with a local
     * path means the file still needs uploading, a urlMain means it can be sent as is, and having
     * neither leads to the failure branch. For example, an item built by buildForwardMessage has
     * no path, so if its urlMain is empty it lands in the last branch.
     */
    public void sendExpression(final MessageDO<ExpressionDetail> message) {
        chatSession.storeMessage(message);
        ExpressionDetail detail = message.getDetail();
        if (TextUtils.isEmpty(detail.item.urlMain) && !TextUtils.isEmpty(detail.item.path)) {
            Log.e("GIF", "url = null,path !=null");
            synchronized (uploadTasks) {
                // Reuses the task kept for this message, such as one left over from a failed
                // upload, or registers a new one, and then runs it on the compute executor.
                GifUploadTask gifUploadTask = uploadTasks.get(message);
                if (gifUploadTask == null) {
                    Log.e("GIF", "upload = null");
                    gifUploadTask = new GifUploadTask(lander, message.getDetail().item.path, message, chatId);
                    uploadTasks.put(message, gifUploadTask);
                }
                Log.e("GIF", "run upload ");
                AppHelper.executeCompute(gifUploadTask);
            }
        } else if (!TextUtils.isEmpty(detail.item.urlMain)) {
            Log.e("GIF", "url !=null");
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    // Sending runs on the compute executor, not on the calling thread.
                    chatSession.sendMessage(message);
                }
            });
        } else {
            Log.e("GIF", "other question");
            // Status -1 marks the message failed before it is saved. A DbException while saving is
            // only printed, and the event is posted anyway.
            message.setStatus(-1);
            try {
                chatSession.saveMessage(message);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // The event carries error code 4004 and uses the message id as its file path, the same
            // key GifUploadTask.getFilePath returns, so listeners get it in the same form as a
            // failed upload of that message.
            GifExpressionUpload.OnUploadGIfFailedEvent event = new GifExpressionUpload.OnUploadGIfFailedEvent(new APIServerException(4004,"gif file deleted."));
            event.setFilePath(String.valueOf(message.getMsgId()));
            eventBus.post(event);
        }
    }

    /**
     * Saves the message, printing any DbException, and then dispatches it through the chat session
     * whether or not the save succeeded.
     */
    void persistMessage(MessageDO<ExpressionDetail> message) {
        try {
            chatSession.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }
        chatSession.dispatchMessage(message);
    }

    /**
     * The expression a forward request names by the keys the expression item writes
     * (initForwardParams); MessageBuilder sends it with sendExpression.
     */
    public MessageDO<ExpressionDetail> buildForwardMessage(RouteRequest request) {
        MessageDO message = chatSession.createMessage("[" + landerContext.getContext().getResources().getString(StringIds.expression) + "]", MessageInfo.Type.expression);
        ExpressionDetail detail = new ExpressionDetail();
        ExpressionDetail.Item item = new ExpressionDetail.Item();
        // The request's url key fills the thumbnail URL and urlMain fills the main one; no local
        // path is set on the item.
        item.urlThumb = request.getString("url");
        item.urlMain = request.getString("urlMain");
        item.contentType = request.getString("contentType");
        item.name = request.getString("name");
        item.length = request.getString("length");
        item.height = request.getString("height");
        item.width = request.getString("width");
        item.thumb = request.getString("thumb");
        item.source = request.getString("source");
        detail.item = item;
        message.setDetail(detail);
        return message;
    }

    private MessageDO<ExpressionDetail> createMessage(PictureModel model) {
        MessageDO message = chatSession.createMessage("[" + landerContext.getContext().getResources().getString(StringIds.expression) + "]", MessageInfo.Type.expression);
        ExpressionDetail detail = buildDetail(model);
        message.setDetail(detail);
        return message;
    }

    /**
     * URLs and thumb start empty and path holds the local file, which is what sendExpression reads
     * to decide that the message still needs uploading. Numbers become strings: for example, a
     * size of 2048 gives length "2048". Source is "0".
     */
    private ExpressionDetail buildDetail(PictureModel model) {
        ExpressionDetail detail = new ExpressionDetail();
        ExpressionDetail.Item item=new ExpressionDetail.Item();
        item.urlThumb="";
        item.urlMain = "";
        item.name=model.name;
        item.length= String.valueOf(model.size);
        item.contentType="expression/"+ MessageInfo.ExpressionType.gif.toString();
        item.height= String.valueOf(model.height);
        item.width= String.valueOf(model.width);
        item.thumb="";
        item.source= String.valueOf(0);
        item.path=model.path;

        detail.item=item;
        LogUtils.logInfo(String.format("gif 消息体：%s", item.toString()));
        return detail;
    }


    /**
     * The uploaded file's single URL serves as both the thumbnail and the main URL.
     */
    private void applyUrl(String url, MessageDO<ExpressionDetail> message) {
        message.getDetail().item.urlThumb = url;
        message.getDetail().item.urlMain=url;

    }

    //子类
    public class GifUploadTask extends GifExpressionUpload {
        /**
         * The message this upload fills in; it is also the key of this task's uploadTasks entry
         * and the source of getFilePath.
         */
        MessageDO message;

        public GifUploadTask(Landable lander, String filePath, MessageDO message, String chatId) {
            super(lander, filePath);
            this.message = message;
            // Points the inherited bus at the facade's sticky bus, so the events posted by the
            // super calls reach listeners added with registerListener.
            this.eventBus = GifExpressionFacade.this.eventBus;
        }

        @Override
        protected void postFailedEvent(Exception e) {
            Log.e("GIF","重写onFail方法,HashCode:"+message.hashCode());
            // The message is marked -1, saved and dispatched before the superclass posts the
            // failure event, so its stored status is already failed when the event goes out. The
            // task stays in uploadTasks.
            message.setStatus(-1);
            persistMessage(message);
            super.postFailedEvent(e);
        }

        @Override
        protected void postSuccessEvent(String url) {
            // Order matters here. The URL goes into the message before it is saved and dispatched,
            // the success event follows, and only then is the message sent, so the sent message
            // carries the URL. The map entry is dropped last.
            applyUrl(url, message);
            persistMessage(message);
            super.postSuccessEvent(url);
            chatSession.sendMessage(message);
            Map<MessageDO, GifUploadTask> tasks = uploadTasks;
            if (tasks != null) {
                tasks.remove(message);
            }
        }

        // The upload is identified by the message id
        @Override
        public String getFilePath() {
            return String.valueOf(message.getMsgId());
        }



    }
}
