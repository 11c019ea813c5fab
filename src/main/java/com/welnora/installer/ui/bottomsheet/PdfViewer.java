/*
 * Reads a whole asset as UTF-8 text and shows it under the document's title; the PolicyType chosen
 * at construction picks both the title and the asset.
 */
package com.welnora.installer.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bottomsheet.PolicyType;
import app.ui.handlers.ClickHandler;

import com.welnora.installers.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Bottom sheet that shows one of the bundled documents (privacy policy, terms) from the assets. */
public final class PdfViewer extends BaseBottomSheet {
    public static final int NONE_INT_STATE = 0;

    public PolicyType document;

    /**
     * The system needs a public no-argument constructor to recreate a fragment; this one falls
     * back to the privacy document.
     */
    public PdfViewer() {
        this(PolicyType.PRIVACY);
    }

    public PdfViewer(PolicyType document) {
        super(true, true);
        this.document = document;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_pdf_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tvTitle)).setText(document.title);
        ((TextView) view.findViewById(R.id.tvDocument)).setText(readAsset(view, document.assetName));
        view.findViewById(R.id.imgClose).setOnClickListener(new ClickHandler(4, this));
    }

    private static String readAsset(View view, String assetName) {
        try (InputStream input = view.getContext().getAssets().open(assetName)) {
            // available() sizes the buffer, and the loop reads until the buffer is full or the
            // stream ends. For example, with 1200 bytes available, a read of 1024 followed by one
            // of 176 fills it. If the stream ends early, only the bytes actually read are decoded.
            byte[] buffer = new byte[input.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = input.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // On an IOException, the exception's message is shown in place of the document.
            return e.getMessage();
        }
    }
}
