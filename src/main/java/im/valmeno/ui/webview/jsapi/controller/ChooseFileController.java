/*
 * Handles the chooseFile bridge call: it opens the mobile file picker route with a selection
 * limit, receives the picked files back as JSON strings, and turns them into result objects for
 * the web page. Conversion runs on AppHelper's compute executor, and success is posted through
 * executeSerial. Chosen paths are registered with the shared LocalResourceManager, so the page
 * receives resource ids instead of raw paths. The activity comes from whichever of the two bridge
 * managers was supplied.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.fragment.JsBridgeManagerQbee;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.ChoiceFilePathsResult;
import im.valmeno.ui.webview.model.ChoiceFileResult;
import im.valmeno.ui.webview.model.ResultFilePathVO;
import im.valmeno.ui.webview.model.ResultFileVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChooseFileController {

    /**
     * Process-wide singleton registry from resource ids to file paths, shared with the other
     * controllers that call LocalResourceManager.getInstance.
     */
    LocalResourceManager localResourceManager;

    /**
     * Only the manager passed to the constructor is set; the other stays null, and getActivity
     * checks jsBridgeManager first.
     */
    JsBridgeManager jsBridgeManager;
    JsBridgeManagerQbee jsBridgeManagerQbee;

    public ChooseFileController(JsBridgeManager jsBridgeManager) {
        this.jsBridgeManager = jsBridgeManager;
        // Must follow the field assignment, because getActivity reads jsBridgeManager to find the
        // context.
        localResourceManager = LocalResourceManager.getInstance(getActivity());
    }

    public ChooseFileController(JsBridgeManagerQbee jsBridgeManagerQbee) {
        this.jsBridgeManagerQbee = jsBridgeManagerQbee;
        // Here jsBridgeManager is null, so getActivity falls through to the Qbee manager.
        localResourceManager = LocalResourceManager.getInstance(getActivity());
    }

    /**
     * Works like onChoiceFileResult but puts the raw path in each result instead of registering a
     * resource id, and sets no content type.
     */
    private void onChoiceFilePathsResult(ParamsModel paramsModel, List<ChooseResultVO> files) {
        final ChoiceFilePathsResult choiceFileResult = new ChoiceFilePathsResult();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (files.size() > 0) {
                    for (ChooseResultVO file : files) {
                        ResultFilePathVO fileVO = new ResultFilePathVO();
                        fileVO.name = file.name;
                        try {
                            // A length that is missing or not a decimal number is reported as size
                            // 0.
                            fileVO.size = Long.parseLong(file.length);
                        } catch (Exception e) {
                            fileVO.size = 0L;
                        }
                        // The extension is the text after the last dot: "report.pdf" gives "pdf",
                        // while a name with no dot such as "README" yields the whole name. The
                        // fallback applies only when split returns an empty array, as for a name
                        // made only of dots.
                        String[] types = file.name.split("\\.");
                        if (types.length > 0) {
                            fileVO.type = types[types.length - 1];
                        } else {
                            fileVO.type = getActivity().getResources().getString(R.string.un_known);
                        }
                        fileVO.path = file.path;
                        choiceFileResult.files.add(fileVO);
                    }
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            paramsModel.onSuccess(choiceFileResult);
                        }
                    });
                } else {
                    // An empty selection is reported to the page as a cancel, not as an empty
                    // success.
                    paramsModel.cancel("");
                }
            }
        });
    }

    private void onChoiceFileResult(ParamsModel paramsModel, List<ChooseResultVO> files) {
        final ChoiceFileResult choiceFileResult = new ChoiceFileResult();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (files.size() > 0) {
                    for (ChooseResultVO file : files) {
                        ResultFileVO fileVO = new ResultFileVO();
                        fileVO.name = file.name;
                        try {
                            fileVO.size = Long.parseLong(file.length);
                        } catch (Exception e) {
                            fileVO.size = 0L;
                        }
                        String[] types = file.name.split("\\.");
                        if (types.length > 0) {
                            fileVO.type = types[types.length - 1];
                        } else {
                            fileVO.type = getActivity().getResources().getString(R.string.un_known);
                        }
                        String path = file.path;
                        // The id is the scheme plus a hash of the path, so picking the same file
                        // twice yields the same id.
                        fileVO.localId = returnFileId(path);
                        fileVO.contentType = FileUtils.getMimeType(path);
                        choiceFileResult.files.add(fileVO);
                    }
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            paramsModel.onSuccess(choiceFileResult);
                        }
                    });
                } else {
                    paramsModel.cancel("");
                }
            }
        });
    }

    private String returnFileId(String path) {
        return localResourceManager.add(path);
    }

    /**
     * Uses count as the maximum number of files and passes it as a string extra; the picker
     * reports back through the chooseFileResult function.
     */
    @Subscribe2(alias = "chooseFile")
    public void chooseFile(final ParamsModel paramsModel) {

        int count = paramsModel.getInt("count");

        im.valmeno.common.router.RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/file/choosemobilefiles");
        routeBuilder.putString("maxChooseNum", count + "");
        routeBuilder.putFunction("chooseFileResult", new VarargsFunction() {
            @Override
            public void invoke(Object[] objects) {
                List<ChooseResultVO> choseFileVOS = new ArrayList<>();
                Gson gson = new Gson();
                for (Object object : objects) {
                    try {
                        // Each argument is expected to be a JSON string; any that fails to cast or
                        // parse is dropped silently, so the result may hold fewer files than were
                        // picked.
                        choseFileVOS.add(gson.fromJson((String) object, ChooseResultVO.class));
                    } catch (Exception e) {
                    }
                }
                onChoiceFileResult(paramsModel, choseFileVOS);
            }
        });
        routeBuilder.navigate();
    }

    /**
     * Prefers the standard bridge manager and uses the Qbee one only when the former is null.
     */
    public Activity getActivity() {
        if (null != jsBridgeManager) {
            return jsBridgeManager.getActivity();
        } else {
            return jsBridgeManagerQbee.getActivity();
        }
    }

    @NonNull
    protected String getDir() {
        // Builds <external files dir>/web/valmeno/img/ with a trailing separator; the directory is
        // not created here.
        return getActivity().getExternalFilesDir(null) + File.separator + "web" + File.separator + "valmeno" + File.separator + "img" + File.separator;
    }

    public String getFileByQtLocalResource(String localId) {
        return localResourceManager.getFileByQtLocalResource(localId);
    }

    class ChooseResultVO {

        public String path;
        public String time;
        public String name;
        public String length;
        public String from;
        public String type;
    }
}
