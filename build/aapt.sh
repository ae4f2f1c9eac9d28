#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class paths, and runs aapt over src/main/res and the AARs'
# res/ folders. It also writes Robolectric's test_config.properties, the hosts file that points the
# app's host names at this machine, and the stand-in server's key and trust store.
set -euo pipefail
framework_res=$1
address=${2:-127.0.0.1}
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=()
packages=()
for aar in $(find "$t/aars" -name '*.aar' | sort); do
  rel=${aar#"$t/aars/"}
  dir="$t/aar/${rel%.aar}"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in
    */androidx/*) out="$t/test-classes" ;;
    *) out="$t/classes"
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
         packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
       fi ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 19 \
  -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# aapt also writes a Manifest.java for each package; the checked-in one stays, the others are not needed.
find "$t/generated-sources/r" -name Manifest.java -delete

base=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.ellanix.wallet
PROPS

printf "127.0.0.1 localhost\n%s wallet-api.example update.example\n" "$address" > "$t/hosts"
if [ ! -f "$t/server.p12" ]; then
  keytool -genkeypair -storetype PKCS12 -keystore "$t/server.p12" -storepass changeit \
    -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=wallet-api.example \
    -ext SAN=dns:wallet-api.example,dns:update.example >/dev/null 2>&1
fi
