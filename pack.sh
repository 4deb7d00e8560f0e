#!/usr/bin/env bash
# Packs src/main/res with Debian's aapt2 into target/resources.ap_, each resource at the id the app's R.java gives it.
set -e
mkdir -p target
awk '/^package/ { sub(";", "", $2); pkg = $2 }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6); print pkg ":" type "/" name " = " $6 }' \
  src/main/java/rw/innova/driver/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/stable-ids.txt -o target/resources.ap_ target/res.zip
